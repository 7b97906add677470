/*
 * Sends text messages to users over an XMPP server with the Smack library. connect must run before
 * send, and each call builds a fresh connection and logs it in; disconnection closes it
 * afterwards. Server, username and password come from the setters.
 */
package cn.com.gallaria.mi.service.msg.sender;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

public class XmppSender implements Sender{
	protected final Log log = LogFactory.getLog(getClass());

	private XMPPTCPConnection connection = null;
	private String server;
	private String username;
	private String password;
	
	@Override
	public void connect(){
		try{
			// Uses port 5222, a three-second connect timeout, no presence announcement and
			// required TLS, with the server name serving as both host and service name.
			XMPPTCPConnectionConfiguration connectionConfig = XMPPTCPConnectionConfiguration.builder()
					.setUsernameAndPassword(username, password)
					.setServiceName(server)
					.setHost(server)
					.setPort(5222)
					.setConnectTimeout(3000)
					.setSendPresence(false)
					.setSecurityMode(ConnectionConfiguration.SecurityMode.required)
					.build();
			
			connection = new XMPPTCPConnection(connectionConfig);
			
			connection.connect();
			connection.login();
		}catch (Exception e){
			
			// Failures are logged, not thrown, so the caller carries on; if the connection never
			// opened, later send calls return false.
			log.error(e);
		}	
	}

	@Override
	public boolean send(String username, String message,int messageNum) {
		try {
			if(connection == null || !connection.isConnected()) {
				return false;
			}
			ChatManager chatManager = ChatManager.getInstanceFor(connection);
			// The recipient address is the user name joined to the configured server, for example
			// user1@server.
			Chat chat = chatManager.createChat(username + "@" + this.server);
			chat.sendMessage(message);
			
			return true;
		} catch (SmackException.NotConnectedException e) {
			log.error(e);
			return false;
		}
	}

	@Override
	public void disconnection() {
		// Does nothing when connect never created or opened a connection, so calling it after a
		// failed connect is allowed.
		if(connection!=null&&connection.isConnected())
			connection.disconnect();
		
	}

	public void setServer(String server) {
		this.server = server;
	}
	
	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
