/*
 * Checks ComponentRequester against a JDK HttpServer on a free local port; the server records the
 * decoded request body and replies with the string the test set. A request with one component, one
 * action and two parameters is sent to url, and the parsed ComponentResult is read back by
 * component id and action type. The tests cover the request's JSON shape, the session id and
 * result objects in the reply, groupdata given as an array or as a single object, an empty struct,
 * and the encrypted, gzip-compressed path in both directions. Each test sets reply before it
 * sends.
 */
package wa.android.common.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import nc.vo.wa.component.login.GroupData;
import nc.vo.wa.component.login.LoginVO;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wa.android.common.util.CryptoUtils;
import wa.android.common.util.GzipUtils;
import wa.component.model.ComponentResult;

@RunWith(RobolectricTestRunner.class)
public class ComponentRequesterTest {

    private HttpServer server;
    private String url;
    /**
     * Decoded body of the last request, written on the server's thread and read by the test after
     * sendRequest returns.
     */
    private String received;
    /**
     * Body the handler sends back; each test sets it before sending.
     */
    private String reply;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
        // Every path on the server goes to answer, so the "/service" suffix only matters to the
        // client.
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/service";
    }

    @After
    public void stopServer() throws Exception {
        server.stop(0);
    }

    /** Undoes the request's encodings as its headers say, and encodes the reply the same way. */
    private void answer(HttpExchange exchange) throws java.io.IOException {
        // Only the exact value "Y" turns an encoding on; any other value or a missing header
        // leaves it off.
        boolean encryption = "Y".equals(exchange.getRequestHeaders().getFirst("encryption"));
        boolean compress = "Y".equals(exchange.getRequestHeaders().getFirst("compress"));
        byte[] body = readAll(exchange.getRequestBody());
        // Decoding runs gunzip first, then decrypt, which matches a client that encrypts before it
        // compresses.
        if (compress) {
            body = GzipUtils.gzipDecompress(body);
        }
        if (encryption) {
            body = CryptoUtils.decrypt(body, true);
        }
        received = new String(body, "UTF-8");
        byte[] out = reply.getBytes("UTF-8");
        // The reply is encoded the other way round, encrypt then compress, so the client undoes it
        // just as the handler undid the request.
        if (encryption) {
            out = CryptoUtils.encrypt(out, true);
        }
        if (compress) {
            out = GzipUtils.gzipCompress(out);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        // The declared length is that of the encoded bytes, since those are what is written.
        exchange.sendResponseHeaders(200, out.length);
        OutputStream os = exchange.getResponseBody();
        os.write(out);
        os.close();
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        // Copies 4096-byte chunks until read returns -1; a read of 0 would also end the loop.
        for (int n; (n = in.read(chunk)) > 0;) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    private static String envelope(String componentId, String actionType, String struct) {
        // Wraps a struct array in a reply with session id S1 and one component holding one action,
        // with result flag 0 and an empty desc.
        return "{\"wacomponents\":{\"session\":{\"id\":\"S1\"},\"wacomponent\":[{\"componentid\":\"" + componentId
                + "\",\"actions\":{\"action\":[{\"actiontype\":\"" + actionType
                + "\",\"resresult\":{\"flag\":0,\"desc\":\"\",\"servicecodesres\":{\"servicecoderes\":[{\"resdata\":{\"struct\":"
                + struct + "}}]}}}]}}]}}";
    }

    private ComponentResult send(String componentId, String actionType, List<Header> headers) throws Exception {
        WAComponentInstancesVO request = new WAComponentInstancesVO();
        Action action = request.appendComponent(componentId).appendAction(actionType);
        action.appendParameter("usrcode", "u1");
        action.appendParameter("password", "secret");
        return ComponentRequester.getInstance(RuntimeEnvironment.getApplication()).sendRequest(url, request, headers, false);
    }

    private static Object first(ComponentResult result, String componentId, String actionType) {
        // Follows component, action and result tags down to the parsed result object; it gives
        // null when the struct has none.
        return result.getInstances().getComponent(componentId).getAction(actionType).getResresulttags().getResultObject();
    }

    @Test
    public void loginReplyIsReadThroughTheRegistryAlias() throws Exception {
        reply = envelope("WA00001", "login", "[{\"login\":{\"usrid\":\"U1\",\"usrname\":\"张三\"}}]");
        ComponentResult result = send("WA00001", "login", new ArrayList<Header>());

        assertTrue(received, received.startsWith("{\"wacomponents\":{"));
        // In the component entry, actions must come before componentid, and parameters are written
        // as reqparams.Params items with @id and value keys.
        assertTrue(received, received.contains("\"wacomponent\":[{\"actions\":{\"action\":[{\"actiontype\":\"login\""));
        assertTrue(received, received.contains("\"componentid\":\"WA00001\""));
        assertTrue(received, received.contains("\"reqparams\":{\"Params\":[{\"@id\":\"usrcode\",\"value\":\"u1\"}"));
        assertEquals(200, result.getStatus());
        assertEquals("S1", result.getInstances().getSp().getSessionid());
        // The login key in the struct is read as a LoginVO.
        LoginVO login = (LoginVO) first(result, "WA00001", "login");
        assertEquals("U1", login.getUsrid());
        assertEquals("张三", login.getUsrname());
    }

    @Test
    public void addLevelWrappersAndEmptyStructAreRead() throws Exception {
        // The first struct item holds groupdata as an array of two, the second as a single object.
        // Both are flattened into one list of three GroupData, in order.
        reply = envelope("WA00000", "getAccount", "[{\"groupdata\":[{\"groupid\":\"1\",\"groupname\":\"A\"},"
                + "{\"groupid\":\"2\",\"groupname\":\"B\"}]},{\"groupdata\":{\"groupid\":\"3\",\"groupname\":\"C\"}}]");
        List list = send("WA00000", "getAccount", new ArrayList<Header>()).getInstances().getComponent("WA00000")
                .getAction("getAccount").getResresulttags().getServcieCodesRes().getScres().get(0).getResdata().getList();
        assertEquals(3, list.size());
        assertEquals("B", ((GroupData) list.get(1)).getGroupname());
        assertEquals("3", ((GroupData) list.get(2)).getGroupid());

        reply = envelope("WA00000", "getAccount", "[{}]");
        ComponentResult empty = send("WA00000", "getAccount", new ArrayList<Header>());
        // A struct holding only an empty object yields no result object.
        assertEquals(null, first(empty, "WA00000", "getAccount"));
    }

    @Test
    public void encryptedAndCompressedBodiesRoundTrip() throws Exception {
        reply = envelope("WA00001", "login", "[{\"login\":{\"usrid\":\"U2\"}}]");
        List<Header> headers = new ArrayList<Header>();
        headers.add(new BasicHeader("encryption", "Y"));
        headers.add(new BasicHeader("compress", "Y"));
        ComponentResult result = send("WA00001", "login", headers);

        // received holds the decoded body, so it must read as the same plain JSON as an unencoded
        // request.
        assertTrue(received, received.startsWith("{\"wacomponents\":{"));
        assertEquals("U2", ((LoginVO) first(result, "WA00001", "login")).getUsrid());
    }
}
