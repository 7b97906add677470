package cn.com.gallaria.mi.stubs.fastdfs;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for a FastDFS tracker and storage server (one group, "group1", one storage on 127.0.0.1).
 * It speaks the part of the FastDFS wire protocol that fastdfs-client-java (org.csource) sends for
 * 001_common's DfsHelper: on the tracker, asking where to store, fetch or update a file; on the
 * storage, upload, upload of a slave file (a thumbnail beside its master), set and get metadata,
 * download and delete. Each packet is a 10-byte header (8-byte big-endian body length, command,
 * status) and a body. Uploaded bytes and metadata are kept in memory and every answer is made
 * from them. Start it with {@link #start(int, int)} (StandIns starts it on 22122 / 23000).
 */
public class FastDfsStandIn implements Closeable {

    static final String GROUP = "group1";

    private static final byte CMD_RESP = 100;
    private static final byte CMD_QUIT = 82;
    private static final byte CMD_ACTIVE_TEST = 111;
    private static final byte TRACKER_QUERY_STORE_WITHOUT_GROUP_ONE = 101;
    private static final byte TRACKER_QUERY_FETCH_ONE = 102;
    private static final byte TRACKER_QUERY_UPDATE = 103;
    private static final byte TRACKER_QUERY_STORE_WITH_GROUP_ONE = 104;
    private static final byte STORAGE_UPLOAD_FILE = 11;
    private static final byte STORAGE_DELETE_FILE = 12;
    private static final byte STORAGE_SET_METADATA = 13;
    private static final byte STORAGE_DOWNLOAD_FILE = 14;
    private static final byte STORAGE_GET_METADATA = 15;
    private static final byte STORAGE_UPLOAD_SLAVE_FILE = 21;
    private static final byte METADATA_MERGE = 'M';

    private static final byte ENOENT = 2;
    private static final byte EINVAL = 22;

    private static final int GROUP_LEN = 16;
    private static final int IP_LEN = 15;
    private static final int EXT_LEN = 6;
    private static final int PREFIX_LEN = 16;
    private static final String RECORD_SEP = "\u0001";
    private static final String FIELD_SEP = "\u0002";

    /** file name within the group (e.g. M00/00/00/xxx.jpg) to its bytes, and to its metadata */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> metadata = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final ServerSocket tracker;
    private final ServerSocket storage;

    private FastDfsStandIn(int trackerPort, int storagePort) throws IOException {
        tracker = listen(trackerPort);
        try {
            storage = listen(storagePort);
        } catch (IOException e) {
            tracker.close();
            throw e;
        }
        accept(tracker, true);
        accept(storage, false);
    }

    /** Starts the tracker and the storage on 127.0.0.1 and returns at once; close() stops both. */
    public static FastDfsStandIn start(int trackerPort, int storagePort) throws IOException {
        FastDfsStandIn standIn = new FastDfsStandIn(trackerPort, storagePort);
        System.out.println("FastDFS stand-in: tracker 127.0.0.1:" + trackerPort + ", storage 127.0.0.1:" + storagePort);
        return standIn;
    }

    @Override
    public void close() throws IOException {
        tracker.close();
        storage.close();
    }

    private static ServerSocket listen(int port) throws IOException {
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        return server;
    }

    private void accept(ServerSocket server, boolean isTracker) {
        daemon(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    daemon(() -> serve(socket, isTracker));
                } catch (IOException e) {
                    // closed
                }
            }
        });
    }

    private static void daemon(Runnable task) {
        Thread thread = new Thread(task, "fastdfs-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    /** Answers the packets of one client connection until it quits or hangs up. */
    private void serve(Socket socket, boolean isTracker) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                long length;
                try {
                    length = in.readLong();
                } catch (EOFException e) {
                    return;
                }
                byte cmd = in.readByte();
                in.readByte();
                byte[] body = new byte[(int) length];
                in.readFully(body);
                if (cmd == CMD_QUIT) {
                    return;
                }
                Answer answer;
                if (cmd == CMD_ACTIVE_TEST) {
                    answer = new Answer(new byte[0]);
                } else {
                    answer = isTracker ? tracker(cmd, body) : storage(cmd, ByteBuffer.wrap(body));
                }
                out.write(ByteBuffer.allocate(10).putLong(answer.body.length).put(CMD_RESP).put(answer.status).array());
                out.write(answer.body);
                out.flush();
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private Answer tracker(byte cmd, byte[] body) {
        switch (cmd) {
            case TRACKER_QUERY_STORE_WITHOUT_GROUP_ONE:
                return storageAddress(true);
            case TRACKER_QUERY_STORE_WITH_GROUP_ONE:
            case TRACKER_QUERY_FETCH_ONE:
            case TRACKER_QUERY_UPDATE:
                if (body.length < GROUP_LEN || !GROUP.equals(text(body, 0, GROUP_LEN))) {
                    return new Answer(ENOENT);
                }
                return storageAddress(cmd == TRACKER_QUERY_STORE_WITH_GROUP_ONE);
            default:
                return new Answer(EINVAL);
        }
    }

    /** group, storage ip and port, and for a store query the store path index */
    private Answer storageAddress(boolean withStorePath) {
        ByteBuffer answer = ByteBuffer.allocate(GROUP_LEN + IP_LEN + 8 + (withStorePath ? 1 : 0));
        answer.put(field(GROUP, GROUP_LEN)).put(field(storage.getInetAddress().getHostAddress(), IP_LEN));
        answer.putLong(storage.getLocalPort());
        if (withStorePath) {
            answer.put((byte) 0);
        }
        return new Answer(answer.array());
    }

    private Answer storage(byte cmd, ByteBuffer body) {
        switch (cmd) {
            case STORAGE_UPLOAD_FILE: {
                body.get();
                long size = body.getLong();
                String ext = text(body, EXT_LEN);
                String name = "M00/00/00/" + newName() + (ext.isEmpty() ? "" : "." + ext);
                return stored(name, bytes(body, size));
            }
            case STORAGE_UPLOAD_SLAVE_FILE: {
                long masterLength = body.getLong();
                long size = body.getLong();
                String prefix = text(body, PREFIX_LEN);
                String ext = text(body, EXT_LEN);
                String master = text(body, (int) masterLength);
                if (!files.containsKey(master)) {
                    return new Answer(ENOENT);
                }
                int dot = master.lastIndexOf('.');
                String base = dot > master.lastIndexOf('/') ? master.substring(0, dot) : master;
                String masterExt = dot > master.lastIndexOf('/') ? master.substring(dot + 1) : "";
                String slaveExt = ext.isEmpty() ? masterExt : ext;
                String name = base + prefix + (slaveExt.isEmpty() ? "" : "." + slaveExt);
                return stored(name, bytes(body, size));
            }
            case STORAGE_SET_METADATA: {
                long nameLength = body.getLong();
                long metaLength = body.getLong();
                byte flag = body.get();
                String group = text(body, GROUP_LEN);
                String name = text(body, (int) nameLength);
                String packed = new String(bytes(body, metaLength), StandardCharsets.UTF_8);
                if (!GROUP.equals(group)) {
                    return new Answer(EINVAL);
                }
                if (!files.containsKey(name)) {
                    return new Answer(ENOENT);
                }
                Map<String, String> pairs = new LinkedHashMap<>();
                if (flag == METADATA_MERGE) {
                    pairs.putAll(metadata.getOrDefault(name, pairs));
                }
                for (String record : packed.split(RECORD_SEP)) {
                    String[] pair = record.split(FIELD_SEP, 2);
                    if (pair.length == 2) {
                        pairs.put(pair[0], pair[1]);
                    }
                }
                metadata.put(name, pairs);
                return new Answer(new byte[0]);
            }
            case STORAGE_GET_METADATA: {
                String name = fileOf(body);
                if (name == null) {
                    return new Answer(ENOENT);
                }
                StringBuilder packed = new StringBuilder();
                for (Map.Entry<String, String> pair : metadata.getOrDefault(name, new LinkedHashMap<>()).entrySet()) {
                    packed.append(packed.length() == 0 ? "" : RECORD_SEP).append(pair.getKey()).append(FIELD_SEP).append(pair.getValue());
                }
                return new Answer(packed.toString().getBytes(StandardCharsets.UTF_8));
            }
            case STORAGE_DOWNLOAD_FILE: {
                long offset = body.getLong();
                long count = body.getLong();
                String name = fileOf(body);
                if (name == null) {
                    return new Answer(ENOENT);
                }
                byte[] content = files.get(name);
                if (offset < 0 || offset > content.length || count < 0) {
                    return new Answer(EINVAL);
                }
                long end = count == 0 ? content.length : Math.min(content.length, offset + count);
                return new Answer(Arrays.copyOfRange(content, (int) offset, (int) end));
            }
            case STORAGE_DELETE_FILE: {
                String name = fileOf(body);
                if (name == null) {
                    return new Answer(ENOENT);
                }
                files.remove(name);
                metadata.remove(name);
                return new Answer(new byte[0]);
            }
            default:
                return new Answer(EINVAL);
        }
    }

    private Answer stored(String name, byte[] content) {
        files.put(name, content);
        byte[] id = name.getBytes(StandardCharsets.UTF_8);
        return new Answer(ByteBuffer.allocate(GROUP_LEN + id.length).put(field(GROUP, GROUP_LEN)).put(id).array());
    }

    /** reads "group (16 bytes) + file name" to the end of the body; null if no such file is kept */
    private String fileOf(ByteBuffer body) {
        String group = text(body, GROUP_LEN);
        String name = text(body, body.remaining());
        return GROUP.equals(group) && files.containsKey(name) ? name : null;
    }

    /** 27 characters of URL-safe base64, as long as the storage's own generated names */
    private String newName() {
        byte[] seed = new byte[20];
        random.nextBytes(seed);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(seed);
    }

    private static byte[] bytes(ByteBuffer body, long count) {
        byte[] value = new byte[(int) count];
        body.get(value);
        return value;
    }

    private static String text(ByteBuffer body, int length) {
        return text(bytes(body, length), 0, length);
    }

    /** a fixed-width field: zero bytes pad it on the right */
    private static String text(byte[] bytes, int offset, int length) {
        int end = offset;
        while (end < offset + length && bytes[end] != 0) {
            end++;
        }
        return new String(bytes, offset, end - offset, StandardCharsets.UTF_8);
    }

    private static byte[] field(String value, int width) {
        return Arrays.copyOf(value.getBytes(StandardCharsets.UTF_8), width);
    }

    private static final class Answer {
        final byte status;
        final byte[] body;

        Answer(byte[] body) {
            this.status = 0;
            this.body = body;
        }

        Answer(byte status) {
            this.status = status;
            this.body = new byte[0];
        }
    }
}
