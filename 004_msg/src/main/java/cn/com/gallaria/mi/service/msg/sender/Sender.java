package cn.com.gallaria.mi.service.msg.sender;

/**
 * Callers call connect, then send, then disconnection.
 */
public interface Sender {
	
	/**
	 * 推送通知连接
	 */
	void connect();
	
	/**
	 * 推送通知
	 * @param deviceToken 消息目标（iOS设备令牌或XMPP用户名）
	 * @param alertStr 通知内容
	 * @param alertNum 角标数
	 */
	boolean send(String deviceToken,String alertStr,int alertNum);
	
	/**
	 * 通知连接关闭
	 */
	void disconnection();
}
