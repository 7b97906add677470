/*
 * Sends one message to the FC platform over a fresh TCP socket and reads one reply. The request is
 * framed as a "Content-Length: " line carrying the body's GBK byte length padded to 8 characters,
 * followed by the body. The reply must start with a fixed 25-byte header whose 8 length characters
 * give how many body bytes to read, and those bytes are decoded as GBK. Encoding or connection
 * failures return code 300; failures while reading or parsing the reply return 301.
 */
package cn.com.gallaria.mi.service.finance.fingardFC;

import cn.com.gallaria.mi.service.finance.fingardFC.models.Result;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.text.MessageFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 连接器
 */
public class Client {

	protected static final Log log = LogFactory.getLog(Client.class);

	public static Result<String> Send2FC(String ip, int port, String sendinfo) {
		String length = "";
		Result<String> result = null;
		try {
			// The length counts GBK bytes, not characters, because the body is sent GBK-encoded;
			// for example, 40 Chinese characters encode to 80 bytes, giving "80" padded to eight
			// characters.
			length = padRight(String.valueOf(sendinfo.getBytes("GBK").length), 8, ' ');

		} catch (UnsupportedEncodingException ex) {
			return new Result<String>(null, false, ex.getMessage(), "300");
		}
		// 包头
		String tmpWriteInfo = "Content-Length: " + length + "\r\n" + sendinfo;
		byte[] tmpWriteBytes = tmpWriteInfo.getBytes(Charset.forName("GBK"));
		Socket socket = null;
		try {
			socket = new Socket(ip, port);
			// 五分钟读超时时间
			socket.setSoTimeout(300000);
			// 获取输入、输出流
			InputStream ips = socket.getInputStream();
			OutputStream ops = socket.getOutputStream();

			DataOutputStream dos = new DataOutputStream(ops);
			dos.write(tmpWriteBytes, 0, tmpWriteBytes.length);
			// 获取返回
			try {

				// This template only sizes the reply header: the 15 characters of
				// "Content-Length:", 8 length characters and CRLF make 25 bytes, which are read
				// one at a time.
				String tphead = "Content-Length:00000000\r\n";
				byte[] tpheadbyte = tphead.getBytes();
				int headlength = tpheadbyte.length;
				byte[] bhead = new byte[headlength];
				for (int i = 0; i < bhead.length; i++) {
					bhead[i] = (byte) ips.read();
				}
				String strhead = new String(bhead);
				// 包头中 "Content-Length:" 之后的8位为报文体长度
				String bodylength = strhead.substring(15, 23).trim();
				// A non-numeric length throws here and is handled by the 301 branch below.
				int ibodylength = Integer.parseInt(bodylength);

				byte[] bcontion = new byte[ibodylength];
				// Reads exactly the announced number of body bytes and nothing more before the
				// socket is closed.
				for (int k = 0; k < ibodylength; k++) {
					bcontion[k] = (byte) ips.read();
				}
				String res = new String(bcontion, Charset.forName("GBK"));
				result = new Result<String>(res, true);
				log.info("获到的报文:\n" + res);
				// 关闭各种流和端口
				dos.close();
				ips.close();
				socket.close();
			} catch (Exception ex) {
				// 关闭各种流和端口
				dos.close();
				ips.close();
				socket.close();

				// The message gets "(301)" appended; if one of the close calls above throws, the
				// outer catch returns code 300 instead.
				String res = ex.getMessage() + "(301)";
				result = new Result<String>(null, false, res, "301");
				log.info("错误:" + res);
			}
		} catch (IOException e) {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException closeEx) {
					log.info(closeEx.getMessage());
				}
			}
			String res = MessageFormat.format("错误：{0}，出错位置：{1}", e.getMessage(), e.getStackTrace());
			log.info(res);
			return new Result<String>(null, false, res, "300");
		}

		// Set by either the success path or the 301 path; an exception from the closing calls
		// leaves through the outer catch and never reaches here.
		return result;
	}

	/**
	 * Appends padChar until the string reaches len characters; for example, "123" with len 8
	 * becomes "123" plus five spaces. A longer string is returned unchanged, so a length over 8
	 * digits would widen the header.
	 */
	private static String padRight(String oriStr, int len, char padChar) {
		// 字符串原来的长度
		int strlen = oriStr.length();
		String temp = oriStr;
		if (strlen < len) {
			for (int i = 0; i < len - strlen; i++) {
				temp = temp + String.valueOf(padChar);
			}
		}
		return temp;
	}
}
