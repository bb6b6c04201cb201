package mobileserver;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.qq.wx.voice.util.Key;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * Part of the mobile server stand-in (see {@link MobileServer}): the voice recognition service
 * that the voice input SDK asks (its transport stand-in posts here). cmd=1 authorises an app id
 * of the data file's voiceapps and tells the server time; cmd=6 takes a packet of audio, sealed
 * with the app's key: the parameters, a 0 byte, then the audio. No recogniser can be had, so the
 * last packet (end=1) is answered plainly with how long the audio heard was.
 */
class VoiceService implements HttpHandler {

    static final String path = "/cgi-bin/voicereco";

    private final MobileState state;

    /** Audio bytes heard so far, by voice id. */
    private final Map<String, Long> heard = new HashMap<String, Long>();

    VoiceService(MobileState state) {
        this.state = state;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = pairs(exchange.getRequestURI().getRawQuery(), "&");
            byte[] body = exchange.getRequestBody().readAllBytes();
            byte[] out = new ObjectMapper().writeValueAsBytes(answer(query, body));
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            OutputStream os = exchange.getResponseBody();
            os.write(out);
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private Map<String, Object> answer(Map<String, String> query, byte[] body) throws Exception {
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        MobileState.VoiceApp app = null;
        for (MobileState.VoiceApp known : state.voiceapps) {
            if (known.appid.equals(query.get("appid"))) {
                app = known;
            }
        }
        if (app == null) {
            reply.put("ret", 20102);
        } else if ("1".equals(query.get("cmd"))) {
            reply.put("ret", 0);
            reply.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        } else {
            byte[] key = new byte[16];
            Arrays.fill(key, (byte) '{');
            Key.convertKey(app.appkey, key);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] packet = cipher.doFinal(body, 1, body.length - 1);
            int zero = 0;
            while (packet[zero] != 0) {
                zero++;
            }
            Map<String, String> params = pairs(new String(packet, 0, zero, "UTF-8"), "&");
            String voiceId = query.get("voice_id");
            long bytes = heard.getOrDefault(voiceId, 0L) + packet.length - zero - 1;
            reply.put("ret", 0);
            if ("1".equals(params.get("end"))) {
                heard.remove(voiceId);
                double seconds = bytes / (2.0 * Integer.parseInt(params.get("samples_per_sec")));
                reply.put("voice_id", voiceId);
                reply.put("res", Collections.singletonMap("sentences",
                        Collections.singletonList(Collections.singletonMap("text", String.format("语音%.1f秒", seconds)))));
            } else {
                heard.put(voiceId, bytes);
                reply.put("ack_offset", Integer.parseInt(params.get("seq")) + Integer.parseInt(params.get("len")));
            }
        }
        return reply;
    }

    private static Map<String, String> pairs(String text, String separator) {
        Map<String, String> pairs = new HashMap<String, String>();
        for (String pair : (text == null ? "" : text).split(separator)) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                pairs.put(pair.substring(0, equals), pair.substring(equals + 1));
            }
        }
        return pairs;
    }
}
