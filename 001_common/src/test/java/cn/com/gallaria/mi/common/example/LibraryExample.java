package cn.com.gallaria.mi.common.example;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.commons.fileupload.disk.DiskFileItem;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.multipart.commons.CommonsMultipartFile;

import cn.com.gallaria.mi.common.dfs.DfsHelper;
import cn.com.gallaria.mi.common.fileUtil.FileOperateUtil;
import cn.com.gallaria.mi.common.validation.VerifyException;
import cn.com.gallaria.mi.common.web.ApiErrorInterceptor;

/**
 * 001_common used as the web tier uses it (see README, "001_common as a library"): an image goes to
 * FastDFS through FileOperateUtil, comes back through DfsHelper for its owner only, a text file is
 * written with createFile and sent to FastDFS, and an exception becomes JSON through
 * ApiErrorInterceptor. Needs the FastDFS stand-in (StandIns) running on 127.0.0.1:22122.
 * The servlet container's request and response are spring-test's mocks here.
 */
public class LibraryExample {

	public static void main(String[] args) throws Exception {
		BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);

		Map result = FileOperateUtil.imageUploadToDfs(multipartFile("avatar.png", png.toByteArray()), "member-1001");
		String fileId = (String) result.get("msg");
		System.out.println("imageUploadToDfs: status " + result.get("status") + ", file id " + fileId);

		byte[] mine = DfsHelper.download(fileId, "member-1001");
		System.out.println("download by its owner: " + mine.length + " bytes, same as sent: " + Arrays.equals(mine, png.toByteArray()));
		byte[] other = DfsHelper.download(fileId, "member-2002");
		System.out.println("download by another member: " + (other == null ? "refused (null)" : other.length + " bytes"));

		File note = FileOperateUtil.createFile("claim 2024-0042 received", "example-note");
		System.out.println("createFile: " + note + " holds \"" + new String(Files.readAllBytes(note.toPath())) + "\"");
		String noteId = FileOperateUtil.fileUploadToDfs(note, "member-1001");
		System.out.println("fileUploadToDfs: file id " + noteId + ", local file removed: " + !note.exists()
				+ ", reads back: \"" + new String(DfsHelper.download(noteId, "member-1001")) + "\"");

		MockHttpServletResponse response = new MockHttpServletResponse();
		new ApiErrorInterceptor().afterCompletion(new MockHttpServletRequest(), response, null, new VerifyException("mobile number is not valid"));
		System.out.println("ApiErrorInterceptor: " + response.getContentAsString().replace("\n", ""));
	}

	/** an uploaded file as Spring's CommonsMultipartResolver hands it to a controller */
	public static CommonsMultipartFile multipartFile(String fileName, byte[] content) throws IOException {
		DiskFileItem item = new DiskFileItem("file", "application/octet-stream", false, fileName, 10240, null);
		try (OutputStream out = item.getOutputStream()) {
			out.write(content);
		}
		return new CommonsMultipartFile(item);
	}
}
