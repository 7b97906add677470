/*
 * Helpers for handling uploaded files. Images can go to a folder under the web app, or to FastDFS
 * through DfsHelper. Text can be written to a file under the process working directory and later
 * moved to FastDFS. Image methods check the extension with readUploadFileType. They report the
 * outcome in a map whose "status" is a Boolean and whose "msg" is either the stored name or a
 * Chinese error text. File-based methods signal failure with null or "".
 */
package cn.com.gallaria.mi.common.fileUtil;

import cn.com.gallaria.mi.common.dfs.DfsHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.io.FileUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.commons.CommonsMultipartFile;

@SuppressWarnings("all")
public class FileOperateUtil {
	
	private static int sizeMax = 4 * 1024 * 1024;  
	
	/**
	 * Relative to the servlet context root; imageUpload resolves it through getRealPath.
	 */
	private static final String saveFilePat = "/WEB-INF/upload/";
	/**
	 * Base folder for createFile, fixed once at class load from the JVM working directory.
	 */
	private static final String saveFilePath = System.getProperty("user.dir");
	private static final Log logger = LogFactory.getLog(FileOperateUtil.class);
	
	 /**  
     * 图片上传  
     * @param file  
     * @return  
     */    
	public static Map imageUpload(CommonsMultipartFile file,HttpServletRequest request){  
		// The type check runs before the empty check here, the reverse of imageUploadToDfs, so an
		// empty file with a bad extension gets the format message.
		Map result = new HashMap();
        try {  
            	//读取文件类型
        		boolean flag = readUploadFileType(file);
        		if(flag){
        			//非空文件
        			if(!file.isEmpty()){
        				String type = file.getOriginalFilename().substring(file.getOriginalFilename().lastIndexOf("."));
        				Date dt = new Date();
        				Long time = dt.getTime();
        				// Name is epoch milliseconds, then a random number from 0 to 10000000,
        				// then the original extension with its dot: time 123, random 45 and ".png"
        				// give "12345.png".
        				String fileName = time.toString()+Math.round(Math.random()*10000000)+type;  
        				String path=request.getSession().getServletContext().getRealPath(saveFilePat+fileName);
        			        
        			    File destFile = new File(path);
        			    if(!destFile.getParentFile().exists()){
        			    	// mkdir creates only the last folder, so this works only when the
        			    	// upload folder's parent already exists.
        			    	destFile.getParentFile().mkdir();
        			    }
        			    
        			    if(!destFile.exists()){
        			    	destFile.createNewFile();
        			    }
        			    // Overwrites the file just created; any exception falls to the catch and
        			    // reports "upload failed".
        			    FileUtils.copyInputStreamToFile(file.getInputStream(),  destFile);  
       					result.put("status", true);
        				result.put("msg", fileName);
        			}else{
        				result.put("status", false);
        				result.put("msg", "无图片，禁止上传");
        				logger.error("无图片，禁止上传");
        			}
        		}else{
        			result.put("status", false);
    				result.put("msg", "图片格式不正确");
    				logger.error("图片格式不正确");
        		}
        } catch (Exception e) {  
        	result.put("status", false);
			result.put("msg", "图片上传失败");
			logger.error(e.getMessage());
        }
        return result;
        
    }  
	
	/**
	 * 判断上传文件的后缀是否为图片类型
	 * @param uploadFile  
	 */
	private static boolean readUploadFileType(MultipartFile uploadFile){
		// With no dot in the name, lastIndexOf gives -1, so the whole lower-cased name is
		// compared: a file named "PNG" passes.
		boolean flag = false;
		if (uploadFile!=null && !uploadFile.equals("")) {
			// Case is ignored, so "a.JPG" matches "jpg".
			String type=uploadFile.getOriginalFilename().substring(uploadFile.getOriginalFilename().lastIndexOf(".")+1).toLowerCase();
			String[] suffix ={"jpg","bmp","jpeg","png","gif"};
			for(int i=0;i<suffix.length;i++){
        		if(type.equals(suffix[i])){
        			flag = true;
        			break;
        		}
        	}
        }
		return flag;
	}
	
	
	 /**  
     * 图片上传到dfs上  
     * @param file  
     * @return  
     */    
	public static Map imageUploadToDfs(CommonsMultipartFile file,String owner){  
		Map result = new HashMap();
        try {  
        	//非空文件
			if(!file.isEmpty()){
				//读取文件类型
        		boolean flag = readUploadFileType(file);
        		if(flag){
    				// Unlike imageUpload, the extension is taken without the dot, which is the
    				// form DfsHelper.upload passes to FastDFS.
    				String fileExtName = file.getOriginalFilename().substring(file.getOriginalFilename().lastIndexOf(".")+1);
					byte[] fileBuff = file.getBytes();
					// 将文件上传到dfs
					String dfsFileName = DfsHelper.upload(fileBuff, fileExtName, owner);
      				// DfsHelper reports failure as "", so the empty string alone decides status
      				// and message.
      				result.put("status", !"".equals(dfsFileName));
       				result.put("msg", "".equals(dfsFileName) ? "图片上传失败" : dfsFileName);
        		}else{
        			result.put("status", false);
    				result.put("msg", "图片格式不正确");
    				logger.error("图片格式不正确");
        		}
			}else{
				result.put("status", false);
				result.put("msg", "无图片，禁止上传");
				logger.error("无图片，禁止上传");
			}
        } catch (Exception e) {  
        	result.put("status", false);
			result.put("msg", "图片上传失败");
			logger.error(e.getMessage());
        }
        return result;
        
    } 
	
	/**
	 * 创建文件
	 */
	public static File createFile(String contents,String fileName) {
		File file = null;

		// Only an empty or missing name gets a generated timestamp name; that path skips the
		// folder check because its name has no path parts.
		if (fileName ==null || "".equals(fileName)) {
			Date currentTime = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd HHmmss");
			String dateString = formatter.format(currentTime);
			file = new File(saveFilePath+"/"+dateString+".txt");
		} else {
			// "notes" becomes "notes.txt", while "notes.csv" is kept as given.
			if (!fileName.contains(".")) {
				file = new File(saveFilePath+"/"+fileName+".txt");
			} else {
				file = new File(saveFilePath+"/"+fileName);
			}
			// Blocks names that climb out of the base folder, such as "../x.txt", before anything
			// is created.
			if (!isInsideSaveFilePath(file)) {
				throw new IllegalArgumentException("invalid file name: " + fileName);
			}
		}
		
		FileOutputStream out = null;
		try {
			if (!file.exists()) {
				file.createNewFile();
			}
			out = new FileOutputStream(file);
			// Bytes use the platform default charset, and FileOutputStream truncates, so an
			// existing file is fully replaced.
			out.write(contents.getBytes());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// On an I/O error the caller gets null, not a partly written file.
			file = null;
		} catch (IOException e) {
			e.printStackTrace();
			file = null;
		} finally {
			if(out!=null){
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return file;
		
	}
	
	/**
	 * Compares canonical paths, so ".." and symlinks are resolved before the prefix test; if
	 * resolving fails, the file counts as outside.
	 */
	private static boolean isInsideSaveFilePath(File file) {
		try {
			String base = new File(saveFilePath).getCanonicalPath();
			if (!base.endsWith(File.separator)) {
				// The trailing separator stops a sibling such as "/app2/x" from matching base
				// "/app".
				base = base + File.separator;
			}
			return file.getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}
	
	/**
	 * Returns the FastDFS id on success. It returns "" for a null file, a read error or a failed
	 * upload, and the local file is deleted only after a non-empty id comes back.
	 */
	public static String fileUploadToDfs(File file,String user){
		byte[] buffer  = null;
		String fileName = "";
		FileInputStream in = null;
		ByteArrayOutputStream out = null;
		//文件不为空
		if(file!=null){
			fileName = file.getName();
			// A name without a dot is sent with an empty extension.
			String suffixName = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf(".")+1) : "";
			try {
			    in = new FileInputStream(file);
			    // The buffer is sized to the file length up front; it still grows if the file is
			    // longer by the time it is read.
			    out = new ByteArrayOutputStream((int) file.length());
			    byte[] b = new byte[4096]; 
			    int n; 
			    while ((n = in.read(b)) != -1) {    
			        out.write(b, 0, n);    
			    }    
			    buffer = out.toByteArray(); 
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return "";
			} catch (IOException e) {
				e.printStackTrace();
				return "";
			} finally{
				if(out!=null){
					try {
						out.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if(in!=null){
					try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			fileName = DfsHelper.upload(buffer, suffixName, user);
			if(fileName != null && !"".equals(fileName) && file.exists()){
				file.delete();
			}
		}
		
		return fileName;
	}
}
