package mobileserver;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ParamTagVO;
import nc.vo.wa.component.struct.ResDataVO;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.ServiceCodeRes;
import nc.vo.wa.component.struct.ServiceCodesRes;
import nc.vo.wa.component.struct.SessionInfo;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import garvalor.fasterxml.jackson.annotation.JsonInclude.Include;
import garvalor.fasterxml.jackson.databind.DeserializationFeature;
import garvalor.fasterxml.jackson.databind.ObjectMapper;
import garvalor.fasterxml.jackson.databind.SerializationFeature;

import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.android.common.WaApplication;
import wa.android.common.util.CryptoUtils;
import wa.android.common.util.GzipUtils;

/**
 * Stand-in for the mobile application server that the app talks to, which
 * cannot be had here. It answers POSTs at the paths of {@link CachedServerConfig} on 127.0.0.1,
 * reads the request envelope with the project's value objects and mapper, and answers each action
 * in the same envelope from the in-memory {@link MobileState} seeded from a data file. Each
 * component group registers its actions with {@link #on}; see {@link LoginActions}.
 */
public class MobileServer {

    /** The data file read when the command line names none. */
    public static final String DEFAULT_DATA = "stubs/mobileserver-data.json";

    /** Answers one action: the value objects of its reply struct, or a {@link Refusal}. */
    interface Handler {
        List<?> answer(Call call) throws Refusal;
    }

    private final Map<String, Handler> handlers = new HashMap<String, Handler>();

    private final MobileState state;

    private final HttpServer http;

    private final ObjectMapper readMapper = new ObjectMapper();

    private final ObjectMapper writeMapper = new ObjectMapper();

    private MobileServer(int port, MobileState state) throws IOException {
        this.state = state;
        // Configured as the app's ComponentRequester configures its own pair.
        readMapper.configure(DeserializationFeature.UNWRAP_ROOT_VALUE, true);
        readMapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
        readMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        writeMapper.setSerializationInclusion(Include.NON_NULL);
        writeMapper.configure(SerializationFeature.WRAP_ROOT_VALUE, true);
        writeMapper.configure(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED, false);
        writeMapper.configure(SerializationFeature.WRITE_NULL_MAP_VALUES, false);
        LoginActions.register(this);
        AttendanceActions.register(this);
        TaskActions.register(this);
        CheckpointActions.register(this);
        AttachmentActions.register(this);
        ReferActions.register(this);
        LeaveActions.register(this);
        CheckInActions.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        for (String path : new String[] { CachedServerConfig.servicePath, CachedServerConfig.loginPath,
                CachedServerConfig.unneededLoginPath, CachedServerConfig.logoutPath, CachedServerConfig.servletPath }) {
            http.createContext(path, this::exchange);
        }
        PushActions.serve(http, state);
        http.createContext(VoiceService.path, new VoiceService());
    }

    /** Loads the data file and starts answering on the port (0 picks a free one). */
    public static MobileServer start(int port, String dataFile) throws IOException {
        MobileServer server = new MobileServer(port, MobileState.load(dataFile));
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Arguments: the port, then optionally the data file. */
    public static void main(String[] args) throws IOException {
        MobileServer server = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : DEFAULT_DATA);
        System.out.println("Mobile server stand-in at http://127.0.0.1:" + server.port());
    }

    void on(String componentId, String actionType, Handler handler) {
        handlers.put(componentId + "/" + actionType, handler);
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            boolean encryption = "Y".equals(exchange.getRequestHeaders().getFirst("encryption"));
            boolean compress = "Y".equals(exchange.getRequestHeaders().getFirst("compress"));
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (compress) {
                body = GzipUtils.gzipDecompress(body);
            }
            if (encryption) {
                body = CryptoUtils.decrypt(body, true);
            }
            Headers headers = exchange.getResponseHeaders();
            WAComponentInstancesVO request = readMapper.readValue(new String(body, "UTF-8"), WAComponentInstancesVO.class);
            byte[] out = writeMapper.writeValueAsString(answer(exchange.getHttpContext().getPath(), request, headers))
                    .getBytes("UTF-8");
            if (encryption) {
                out = CryptoUtils.encrypt(out, true);
            }
            if (compress) {
                out = GzipUtils.gzipCompress(out);
            }
            headers.set("Appserver", WaApplication.productName);
            headers.set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            OutputStream os = exchange.getResponseBody();
            os.write(out);
            os.close();
        } catch (Throwable e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    /**
     * Answers every action of the request in order. The service and attachment paths need a live
     * session: without one each action is refused and the reply carries Sessiontimout. A login
     * earlier in the same request gives the later actions its session.
     */
    private WAComponentInstancesVO answer(String path, WAComponentInstancesVO request, Headers headers) {
        SessionInfo sp = request.getSp();
        Call call = new Call(state, state.session(sp == null ? null : sp.getSessionid()));
        MobileState.Session arrived = call.session;
        boolean timedOut = arrived == null
                && (path.equals(CachedServerConfig.servicePath) || path.equals(CachedServerConfig.servletPath));
        if (timedOut) {
            headers.set("Sessiontimout", "Y");
        }
        WAComponentInstancesVO reply = new WAComponentInstancesVO();
        components:
        for (WAComponentInstanceVO component : request.getWaci()) {
            WAComponentInstanceVO answered = reply.appendComponent(component.getComponentid());
            for (Action action : component.getActions().getActions()) {
                Action result = answered.appendAction(action.getActiontype());
                result.setParamstags(null);
                Handler handler = handlers.get(component.getComponentid() + "/" + action.getActiontype());
                call.params = params(action);
                call.desc = "";
                call.flag = 0;
                List<?> struct = new ArrayList<Object>();
                ResResultVO resresult = new ResResultVO();
                try {
                    if (timedOut) {
                        throw new Refusal("会话已失效，请重新登录。");
                    } else if (handler == null) {
                        throw new Refusal("服务器不支持该操作：" + component.getComponentid() + "/" + action.getActiontype());
                    }
                    struct = handler.answer(call);
                    resresult.setDesc(call.desc);
                    resresult.setFlag(call.flag);
                } catch (Refusal refusal) {
                    resresult.setFlag(1);
                    resresult.setDesc(refusal.getMessage());
                }
                ResDataVO data = new ResDataVO();
                data.setList(new ArrayList<Object>(struct));
                ServiceCodeRes code = new ServiceCodeRes();
                code.setServicecode(component.getComponentid());
                code.setProductid(state.productid);
                code.setResdata(data);
                resresult.setServcieCodesRes(new ServiceCodesRes());
                resresult.getServcieCodesRes().getScres().add(code);
                result.setResresulttags(resresult);
                if (resresult.getFlag() != 0 && ServiceActions.loginMethod.equals(action.getActiontype())) {
                    break components; // a refused login is answered alone: the actions after it need its session
                }
            }
        }
        if (call.session != null) {
            SessionInfo session = new SessionInfo();
            session.setSessionid(call.session.id);
            reply.setSp(session);
            if (call.session != arrived) {
                // The app takes the id between '=' and '.' of the cookie's value.
                headers.add("Set-Cookie", "JSESSIONID=" + call.session.id + ".wa; Path=/");
                PushActions.loggedIn(state, request.getDi(), call.session.user);
            }
        }
        return reply;
    }

    private static Map<String, String> params(Action action) {
        Map<String, String> params = new HashMap<String, String>();
        if (action.getParamstags() != null && action.getParamstags().getParamlist() != null) {
            for (ParamTagVO param : action.getParamstags().getParamlist()) {
                List<?> value = param.getValue();
                params.put(param.getId(), value == null || value.isEmpty() || value.get(0) == null ? "" : value.get(0).toString());
            }
        }
        return params;
    }
}
