/*
 * Wraps the FastDFS Java client so callers can store and fetch byte arrays. Each public method
 * reads resources.properties from the classpath root, opens a tracker connection, works through a
 * StorageClient1, and closes the tracker in a finally block through closeTracker. Uploads tag the
 * file with an "owner" metadata pair. Downloads hand back content only when that pair matches the
 * caller. Failures are logged and turned into return values instead of exceptions.
 */
package cn.com.gallaria.mi.common.dfs;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.csource.common.NameValuePair;
import org.csource.fastdfs.ClientGlobal;
import org.csource.fastdfs.StorageClient1;
import org.csource.fastdfs.StorageServer;
import org.csource.fastdfs.TrackerClient;
import org.csource.fastdfs.TrackerServer;

public class DfsHelper {
	private static final Log log = LogFactory.getLog(DfsHelper.class);
	
	/**
	 * Returns the FastDFS file id, or "" on any failure; callers such as FileOperateUtil treat ""
	 * as failure.
	 */
	public static String upload(byte[] content, String extName, String owner){
		String path = Thread.currentThread().getContextClassLoader().getResource("").getPath();  
		TrackerServer trackerServer = null;
		try {
			// Client settings are read again on every call, so changes to the properties file
			// apply to the next upload without a restart.
			ClientGlobal.init(path+"/resources.properties");
	        TrackerClient tracker = new TrackerClient();
	        trackerServer = tracker.getConnection();
	        StorageServer storageServer = null;
	        StorageClient1 client = new StorageClient1(trackerServer, storageServer);
	        NameValuePair[] meta = new NameValuePair[1];
	        meta[0] = new NameValuePair("owner", owner);
	        String fileId = client.upload_file1(content, extName, meta);
	        log.info("upload success. file id is: " + fileId);
	        return fileId;
		} catch (Throwable e) {
			log.error(e.getMessage());
		} finally {
			closeTracker(trackerServer);
		}
		return "";
	}
	
	/**
	 * Stores the main file first, then the thumbnail as a file tied to the main id with the
	 * "-thumb" prefix. Only the main id is returned, and "" is returned if either upload throws.
	 */
	public static String upload(byte[] content, byte[] thumbContent, String extName, String owner){
		String path = Thread.currentThread().getContextClassLoader().getResource("").getPath();  
		TrackerServer trackerServer = null;
		try {
			ClientGlobal.init(path+"/resources.properties");
	        TrackerClient tracker = new TrackerClient();
	        trackerServer = tracker.getConnection();
	        StorageServer storageServer = null;
	        StorageClient1 client = new StorageClient1(trackerServer, storageServer);
	        NameValuePair[] meta = new NameValuePair[1];
	        meta[0] = new NameValuePair("owner", owner);
	        String fileId = client.upload_file1(content, extName, meta);
	        log.info("upload success. file id is: " + fileId);
	        String thumbFileId = client.upload_file1(fileId, "-thumb", thumbContent, extName, meta);
	        log.info("upload success. file id is: " + thumbFileId);
	        return fileId;
		} catch (Throwable e) {
			log.error(e.getMessage());
		} finally {
			closeTracker(trackerServer);
		}
		return "";
	}
	
	
	/**
	 * Three outcomes: the bytes when an "owner" metadata entry equals owner; an empty array when
	 * anything throws; null when the loop finds no matching owner.
	 */
	public static byte[] download(String fileId, String owner){
		String path = Thread.currentThread().getContextClassLoader().getResource("").getPath();  
		TrackerServer trackerServer = null;
		try {
			ClientGlobal.init(path+"/resources.properties");
	        TrackerClient tracker = new TrackerClient();
	        trackerServer = tracker.getConnection();
	        StorageServer storageServer = null;
	        StorageClient1 client = new StorageClient1(trackerServer, storageServer);
	        NameValuePair[] meta = client.get_metadata1(fileId);
	        for (NameValuePair pair : meta) {
				// Putting the literal first keeps a null name from throwing, but a null owner
				// argument throws here and ends in the empty-array path.
				if("owner".equals(pair.getName()) && owner.equals(pair.getValue())){
					byte[] result = client.download_file1(fileId);
			        log.info("download result is: " + result.length);
			        return result;
				}
			}
		} catch (Throwable e) {
			log.error(e.getMessage());
			return new byte[0];
		} finally {
			closeTracker(trackerServer);
		}
		return null;
	}
	
	/**
	 * Close errors are only logged, so cleanup can never replace the result the caller already
	 * has.
	 */
	private static void closeTracker(TrackerServer trackerServer) {
		if (trackerServer != null) {
			try {
				trackerServer.close();
			} catch (Throwable e) {
				log.error(e.getMessage());
			}
		}
	}
}
