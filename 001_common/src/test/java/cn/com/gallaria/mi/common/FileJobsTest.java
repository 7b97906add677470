/*
 * Exercises FileOperateUtil and DfsHelper against a FastDfsStandIn that the class starts on ports
 * 22122 and 23000, or against one already listening there. Each test that uploads locally gets a
 * fresh temporary web root. Files sent to the store are read back with DfsHelper.download under an
 * owner name to check both the bytes and the owner check.
 */
package cn.com.gallaria.mi.common;

import static cn.com.gallaria.mi.common.example.LibraryExample.multipartFile;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.nio.file.Files;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockServletContext;

import cn.com.gallaria.mi.common.dfs.DfsHelper;
import cn.com.gallaria.mi.common.fileUtil.FileOperateUtil;
import cn.com.gallaria.mi.stubs.fastdfs.FastDfsStandIn;

/**
 * Files: FileOperateUtil and DfsHelper against the FastDFS stand-in, on the tracker port that
 * resources.properties names (a stand-in already running there, e.g. from StandIns, serves as well).
 */
public class FileJobsTest {

	/**
	 * Fixed upload content; tests compare the stored bytes against it exactly.
	 */
	private static final byte[] IMAGE = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13};

	private static FastDfsStandIn dfs;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void startDfs() throws IOException {
		try {
			// A BindException means something already listens on the port; dfs stays null, so the
			// tests use that server and stopDfs leaves it running.
			dfs = FastDfsStandIn.start(22122, 23000);
		} catch (BindException alreadyRunning) {
			dfs = null;
		}
	}

	@AfterClass
	public static void stopDfs() throws IOException {
		if (dfs != null) {
			dfs.close();
		}
	}

	/** a request of a web app whose root is a fresh folder */
	private MockHttpServletRequest request() throws IOException {
		// newFolder fails if the folder already exists, so each test calls request() at most once.
		File webRoot = folder.newFolder("webapp");
		new File(webRoot, "WEB-INF").mkdir();
		// The file: prefix makes MockServletContext resolve getRealPath under the temporary
		// folder.
		return new MockHttpServletRequest(new MockServletContext("file:" + webRoot.getAbsolutePath()));
	}

	@Test
	public void imageUploadSavesIntoTheWebAppsUploadFolder() throws Exception {
		MockHttpServletRequest request = request();
		Map result = FileOperateUtil.imageUpload(multipartFile("photo.JPG", IMAGE), request);
		assertEquals(true, result.get("status"));
		String saved = (String) result.get("msg");
		// The saved name keeps the original extension, including its case.
		assertTrue(saved, saved.endsWith(".JPG"));
		File file = new File(request.getServletContext().getRealPath("/WEB-INF/upload/" + saved));
		assertArrayEquals(IMAGE, Files.readAllBytes(file.toPath()));
	}

	@Test
	public void imageUploadToDfsStoresTheImageForItsOwner() throws Exception {
		Map result = FileOperateUtil.imageUploadToDfs(multipartFile("photo.png", IMAGE), "alice");
		assertEquals(true, result.get("status"));
		String fileId = (String) result.get("msg");
		// The returned id names group1 and keeps the .png suffix.
		assertTrue(fileId, fileId.matches("group1/M00/.+\\.png"));
		assertArrayEquals(IMAGE, DfsHelper.download(fileId, "alice"));
	}

	@Test
	public void imageUploadToDfsReportsAFailedUpload() throws Exception {
		// Skipped when the server was not started here, since only a FastDfsStandIn this class
		// owns can be closed.
		Assume.assumeNotNull(dfs);
		dfs.close();
		try {
			Map result = FileOperateUtil.imageUploadToDfs(multipartFile("photo.png", IMAGE), "alice");
			assertEquals(false, result.get("status"));
			assertEquals("图片上传失败", result.get("msg"));
		} finally {
			// Restarted in finally so later tests still find a server even when the assertions
			// fail.
			dfs = FastDfsStandIn.start(22122, 23000);
		}
	}

	@Test
	public void createFileWritesIntoTheSaveFolderAndFileUploadToDfsMovesItThere() throws Exception {
		File file = FileOperateUtil.createFile("claim 42 received", "fileJobsTest-note");
		// The save folder is the working directory, and .txt is appended to the given name.
		assertEquals(new File(System.getProperty("user.dir"), "fileJobsTest-note.txt").getCanonicalPath(), file.getCanonicalPath());
		assertEquals("claim 42 received", new String(Files.readAllBytes(file.toPath())));

		String fileId = FileOperateUtil.fileUploadToDfs(file, "bob");
		assertTrue(fileId, fileId.endsWith(".txt"));
		// fileUploadToDfs deletes the local file after sending it.
		assertFalse(file.exists());
		assertEquals("claim 42 received", new String(DfsHelper.download(fileId, "bob")));
	}

	@Test
	public void uploadWithThumbStoresTheThumbBesideTheImage() {
		byte[] thumb = {1, 2, 3};
		String fileId = DfsHelper.upload(IMAGE, thumb, "jpg", "carol");
		assertArrayEquals(IMAGE, DfsHelper.download(fileId, "carol"));
		// The thumbnail's id is the image's id with -thumb inserted before the extension passed
		// in.
		String thumbId = fileId.substring(0, fileId.lastIndexOf('.')) + "-thumb.jpg";
		assertArrayEquals(thumb, DfsHelper.download(thumbId, "carol"));
	}

	@Test
	public void onlyImageSuffixesAreTakenAsImages() throws Exception {
		MockHttpServletRequest request = request();
		// Both a non-image name and an image name followed by .html must be refused, by the local
		// upload and by the DFS upload alike.
		for (String name : new String[] {"notes.txt", "photo.png.html"}) {
			Map result = FileOperateUtil.imageUpload(multipartFile(name, IMAGE), request);
			assertEquals(name, false, result.get("status"));
			assertEquals(name, "图片格式不正确", result.get("msg"));
			assertEquals(name, "图片格式不正确", FileOperateUtil.imageUploadToDfs(multipartFile(name, IMAGE), "alice").get("msg"));
		}
		// A refused upload must not create the upload folder.
		assertFalse(new File(folder.getRoot(), "webapp/WEB-INF/upload").exists());
	}

	@Test
	public void anEmptyImageIsRefused() throws Exception {
		Map result = FileOperateUtil.imageUpload(multipartFile("empty.png", new byte[0]), request());
		assertEquals(false, result.get("status"));
		assertEquals("无图片，禁止上传", result.get("msg"));
		assertEquals("无图片，禁止上传", FileOperateUtil.imageUploadToDfs(multipartFile("empty.png", new byte[0]), "alice").get("msg"));
	}

	@Test
	public void downloadGivesNothingToAnotherOwnerOrForAnUnknownFile() {
		String fileId = DfsHelper.upload(IMAGE, "png", "alice");
		// Another owner gets null, while the right owner asking for an unknown id gets an empty
		// array, so callers must tell the two apart.
		assertNull(DfsHelper.download(fileId, "mallory"));
		assertEquals(0, DfsHelper.download("group1/M00/00/00/noSuchFile.png", "alice").length);
	}

	@Test
	public void createFileKeepsTheNameInsideTheSaveFolder() {
		// A name with .. that would resolve outside the working directory must throw
		// IllegalArgumentException and write nothing there.
		File outside = new File(new File(System.getProperty("user.dir")).getParentFile(), "fileJobsTest-escape.txt");
		try {
			FileOperateUtil.createFile("x", "../fileJobsTest-escape");
			fail("a name leading out of the save folder was taken");
		} catch (IllegalArgumentException expected) {
			assertFalse(outside.exists());
		}
	}
}
