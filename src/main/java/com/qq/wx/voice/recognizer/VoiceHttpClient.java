/*
 * Builds, sends and interprets the HTTP exchanges of one recognition session for
 * RecognitionSession. sendCommand() stores the URL, cmd and payload of the latest request, so that
 * handleError() and an ack_offset of 0 can resend it unchanged. Replies enter through
 * onHttpResult(), which filters by recognizer stage, network error and HTTP status.
 * parseResponse() then applies server host changes, the authorization time delta, acks and the
 * final result, changing the session's sendState and pendingAck and waking its loop. Audio
 * requests are built by buildAudioRequest(), then packed and AES-encrypted by packRequest() and
 * encryptAes(); most error paths report a code and call resetSession().
 */
package com.qq.wx.voice.recognizer;

import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音识别http协议层
 * 
 */
final class VoiceHttpClient {
	private String logTag = "VoiceRecognizerHttp";
	private long serverTime = 0;      //服务器返回的时间戳
	/**
	 * Measured in seconds, from System.currentTimeMillis() / 1000; it is subtracted from device
	 * time to stamp requests in server time.
	 */
	private long timeDelta = 0;       //设备时间与服务器时间差值 = 设备时间 - 服务器时间
	private String cgiPathAuth = "/cgi-bin/voicereco";       //cgi接口地址      
	private String cgiPathSend = "/cgi-bin/voicereco";       //cgi接口地址
	private String requestUrl = null;    //cgi接口地址、版本号、命令、appId等
	private RecognitionSession sender = null;            //用于识别请求的引用链
	private VoiceRecognizerImpl config = null;    	             //语音识别引擎实例的引用
	/**
	 * Payload of the last cmd 2 or 6 request. cmd 1 leaves it as it is, and every send and resend
	 * passes it.
	 */
	private byte[] pendingAudio = null;     	 //保存需要在下发应答重新发送的音频数据
	private String dnsHost = null;     //服务器返回的dns域名
	private int dnsPort = 0;   //服务器返回的端口
	/**
	 * Set when a dns reply moves the server; it lets handleError fall back to the built-in host
	 * once.
	 */
	private boolean serverOverridden = false;     //服务器地址是否已被更新
	/**
	 * Allows one re-authorization after a 20103 auth reply, and is cleared when a reply is fully
	 * handled.
	 */
	private int retryCount = 0;  //服务器session过期时重新授权次数
	/**
	 * Used together with requestUrl to resend the last request.
	 */
	private int requestCmd = 6;  //最近一次发送请求的cmd

	/**
	 * 构造函数
	 */
	public VoiceHttpClient(){

	}
	
	/**
	 * 设置待监听的状态机及状态变量的对象实例
	 * @param sender 状态机链
	 * @param config 应用层配置链
	 */
	public final int setup(RecognitionSession sender, VoiceRecognizerImpl config){
		this.sender = sender;
		this.config = config;
		return 0;
	}
	
	/**
	 * 发送请求到网络
	 * @param content  请求的内容串
	 * @param cmd   请求包含cmd 为1:鉴权预申请  2:鉴权  6:识别传数据
	 * @return  错误码
	 */
	public final int sendCommand(byte[] content, int cmd){
		// cmd 1 and 2 use the auth path, and cmd 6 builds the full query. Any other cmd rebuilds
		// nothing and resends the previous requestUrl and pendingAudio under the new cmd number.
		if(cmd == 1){
			
			String remain = "?cmd=1";   //Http请求没有序列号
			remain += "&appid=" + config.keyPrefix;
			requestUrl = cgiPathAuth + remain;
		}else if(cmd == 2){
			String remain = "?cmd=2";   //Http请求没有序列号
			remain += "&appid=" + config.keyPrefix;
			requestUrl = cgiPathAuth + remain;
			pendingAudio = content;
		}else if(cmd == 6){
			StringBuilder buffer = new StringBuilder();
			buffer.append("version=2.0");  
			buffer.append("&cmd=" + cmd);
			buffer.append("&appid=" + config.keyPrefix);
			buffer.append("&voice_id=" + sender.voiceId);
			buffer.append("&os=" + config.config.getOs());
			buffer.append("&sdk_src=0");
			buffer.append("&osver=" + config.config.getOsVersion());
			buffer.append("&net=" + config.config.getNet());
			buffer.append("&sdk_ver=1.0.1");				//sdk版本号
			String remain = buffer.toString();
			
			requestUrl = cgiPathSend +"?"+remain;
			pendingAudio = content;
		}
		// requestUrl is null only before the first call with cmd 1, 2 or 6.
		if (requestUrl != null) {
			requestCmd = cmd;
			try {
				VRHttpNative.request(requestUrl.getBytes("UTF-8"),
						pendingAudio, 1, cmd);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				config.dispatcher.sendError(10190);
				resetSession();
				return -1;
			}
		}
		return 0;
	}
	
	/**
	 * 处理网络返回
	 * @param cmd   Http请求返回命令
	 * @param errno 错误码
	 * @param status 网络状态
	 * @param content 返回内容
	 */
	public final void onHttpResult(int cmd, int errno, int status, byte[] content) {
		boolean cancel = false;
		// Stage 1 or 2 drops the reply unread. Stage 2 also sets state 32 and finishes the
		// recognizer, then stores stage 2 again after finish().
		if (1 == config.stage) {
			cancel = true;
		} else if (2 == config.stage) {
			cancel = true;
			config.setState(32);
			config.finish();
			config.stage = 2;
		}
		// handleError returns 0 only for errno 0. A retry or a silent stop returns 1 and a
		// reported error returns -1, and both end handling here.
		if (cancel || handleError(errno) != 0) {
			return;
		}
		// A status other than 200 is passed on as the error code itself, for example 500.
		if (200 != status) {
			config.dispatcher.sendError(status);
			resetSession();
			return;
		}
		try {
			parseResponse(cmd, content);
		} catch (JSONException e) {
			e.printStackTrace();
			config.dispatcher.sendError(10101);
			resetSession();
			return;
		}
	}

	/**
	 * 设置设备时间与服务器时间差值
	 * @param delta 设备时间与服务器时间差值
	 */
	public final void setTimeDelta(long delta){
		timeDelta = delta;
	}
	
	/**
	 * 构造识别请求
	 * @param content 音频数据部分内容
	 * @param len  音频数据长度
	 * @param timestamp 时间戳
	 * @param end 是否是录音结束
	 * @return  返回给上层模块请求
	 * @throws AuthException 鉴权和加密操作
	 */
	public final byte[] buildAudioRequest(byte[] content, int len, int timestamp, int end) throws AuthException {
		byte[] buffer = null;
		String remain = "";
		long time_now = System.currentTimeMillis() / 1000;
		// Stamps the request in server time: a device time of 5000 s with timeDelta 10 gives
		// timestamp 4990.
		long currtime = time_now - timeDelta;
		
		StringBuilder vbuffer = new StringBuilder();
		vbuffer.append("&appid=" + config.keyPrefix);
		vbuffer.append("&timestamp=" + currtime);  //sdk请求携带的时间戳
		// seq carries the chunk's encoder timestamp, not a counter.
		vbuffer.append("&seq=" + timestamp);
		vbuffer.append("&len=" + len);		//当前识别包的数据长度
		vbuffer.append("&samples_per_sec=" + config.sampleRate);     //音频采样率
		vbuffer.append("&bits_per_sample=" + 16);   //音频每个sample的bit数目，16
		vbuffer.append("&result_type=" + config.audioFormat);
		vbuffer.append("&max_result_count=" + config.audioSource);   //识别结果最大返回的条数
		vbuffer.append("&end=" + String.valueOf(end));      //是否是录音结束，end=1 表示本包已是录音最后一包数据
		vbuffer.append("&device_info=" + config.config.getDeviceInfo());
		vbuffer.append("&guid=" + config.config.getGuid());      //guid
		vbuffer.append("&siginfo=" + config.config.getSigInfo());
		
		// Report data goes only on the end chunk, when the reporter is ready and the server
		// enabled it with cr=1. resultState 0 makes parseResponse tell the reporter once a result
		// arrives.
		if(config.reporter.isReady() && end == 1 && config.enabled){  //上报识别过程中的信息数据
			vbuffer.append(config.reporter.getReportParams());
			sender.resultState = 0;
		}

		//2g网络采用的是amr编码方式，其他网络采用SPEEX编码方式
		if("2g".equals(config.config.getNetworkType())){
			// Type 5 pairs with the AMR encoding that run() uses on 2g, and type 4 with Speex;
			// both read the same network type.
			vbuffer.append("&voice_file_type=5");
			vbuffer.append("&voice_encode_type=5");
		}else{
			vbuffer.append("&voice_file_type=4");
			vbuffer.append("&voice_encode_type=4");
		}
		remain = vbuffer.toString();
		
		try {
			int bytes = content != null ? content.length : 0;
			buffer = packRequest(remain, content, bytes);
		} catch (AuthException e) {
			// AuthException codes pass through unchanged; any other failure becomes 10115.
			throw new AuthException(e.getErrorCode(), e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			throw new AuthException(10115, e.getMessage());
		}
		return buffer;
	}
	
	/**
	 * 网络通讯出错处理
	 * @param errno 错误码 
	 * @return  错误码
	 */
	private int handleError(int errno){
		if (0 == errno) {
			return 0;
		}
		boolean retry = false;
		// -104 sets state 32 and stops without reporting an error or resetting.
		if (-104 == errno) {
			config.setState(32);
			return 1;
		}
		// After a dns override, -103 or an errno from 1 to 99 switches back to the built-in host
		// and resends the last request. The flag is cleared first, so this fallback happens once
		// per override.
		if (serverOverridden && ((-103 == errno) || ((errno < 100) && (errno > 0)))) {
			serverOverridden = false;
			byte[] host = "api.voice.example".getBytes();
            VRHttpNative.setServer(host, 80);
            retry = true;
		}
		if (retry) {
			try {
				if (requestUrl == null) {
					config.dispatcher.sendError(10190);
					resetSession();
					return -1;
				}
				VRHttpNative.request(requestUrl.getBytes("UTF-8"), pendingAudio, 1, requestCmd);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				config.dispatcher.sendError(10190);
				resetSession();
				return -1;
			}
			return 1;
		}
		// Two codes are mapped to the SDK's own codes, and the rest are passed through.
		if (-103 == errno) {
			config.dispatcher.sendError(-205);
		} else if (10120 == errno) {
			config.dispatcher.sendError(-202);
		} else {
			config.dispatcher.sendError(errno);
		}
		resetSession();
		return -1;
	}
	
	/**
	 * 解析服务器返回内容
	 * @param cmd  请求cmd 1:鉴权   6:数据交互
	 * @param content  返回的内容字节流
	 * @return  错误码
	 * @throws JSONException json解析异常
	 */
	private int parseResponse(int cmd, byte[] content) throws JSONException {
		if (content == null) {
			config.dispatcher.sendError(10190);
			resetSession();
			return -1;
		}
		JSONObject root = null;
		try {
			String resp = new String(content, "UTF-8");
			root = new JSONObject(resp);
			
			//1. 处理dns字段  && 更新服务
			if (root.has("dns")) {
				// An entry of the form name:port splits into two parts and redirects later
				// requests; any other part count is ignored. needDisconnect makes only the first
				// override in a session drop the current connection.
				JSONArray dnsArray = root.getJSONArray("dns");
				if (0 < dnsArray.length()) {
					String dns = dnsArray.getString(0);
					String[] parts = dns.split(":");
					if (2 == parts.length) {
						dnsHost = parts[0];
						// A non-numeric port throws, and the catch below reports 10101.
						dnsPort = Integer.parseInt(parts[1]);
						VRHttpNative.setServer(dnsHost.getBytes(), dnsPort);
						serverOverridden = true;
						if (sender.needDisconnect) {
							sender.needDisconnect = false;
							VRHttpNative.disconnect();
						}
					}
				}
			} 
			
			//2. 处理cr 是否上报统计信息
			if(root.has("cr")){
				// A value of 1 turns reporting on; any other value turns it off.
				int cr = root.getInt("cr");
				if(cr == 1){
					config.enabled = true;
				}else{
					config.enabled = false;
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			config.dispatcher.sendError(10101);
			resetSession();
			return -1;
		}
		//3.cgi={cmd=1; ---> 鉴权cgi   cmd=6;--->识别上传音频cgi}
		//鉴权处理返回的字段
		if (1 == cmd) {
			int ret = 0;
			// A missing ret counts as success.
			if(root.has("ret")){
				ret = root.getInt("ret");
			}
			if (ret != 0) {
				// The first 20103 triggers a new authorization. A second one in a row is reported,
				// because retryCount is cleared only at the end of a fully handled reply.
				if (20103 == ret && retryCount == 0) {  //Session过期后重新授权一次
					retryCount = 1;
					sender.requestAuth();
					return 1;
				}
				config.dispatcher.sendError(ret);
				resetSession();
				return -1;
			}

			if (!root.has("timestamp")) {
				config.dispatcher.sendError(10121);
				resetSession();
				return -1;
			}
			// The server timestamp is read as a string of seconds. The delta (device − server, for
			// example 5000 − 4990 = 10) is saved in deviceInfo, so the next start() skips
			// authorization.
			serverTime = Long.parseLong((String) root.get("timestamp"));
			long time = System.currentTimeMillis() / 1000;
			timeDelta = time - serverTime;
			config.deviceInfo.setTimeDelta(timeDelta);
			Log.d(this.logTag, "set DeltaTime");
			// Opens sending, then wakes the loop so that queued chunks go out.
			synchronized (config.lock) {
				sender.sendState = 1;
				sender.pendingAck = -1;
			}
			sender.wakeUp();
		} else if (6 == cmd) { //音频数据交互
			int iRet = 0;
			if(root.has("ret")){
				iRet = (Integer) root.get("ret");
			}
			
			// Session expired: sendState -1 makes the loop send a new cmd 1 on its next pass. No
			// wakeUp() follows, so a waiting loop notices only after its one-second wait.
			if (iRet == 20103) {  //session过期
				synchronized (sender.lock) {
					sender.sendState = -1;
					config.encoder.release();
				}
			} else {
				if (iRet != 0) {
					// These four codes map to -204, 40002 to -203 and 30302 to -206. Any other
					// code also stops the session loop and the recognizer before it is reported as
					// it is.
					if ((20102 == iRet) || (20205 == iRet) || (20605 == iRet) || (20206 == iRet)) {
						config.dispatcher.sendError(-204);
					} else if (40002 == iRet) {
						config.dispatcher.sendError(-203);
					} else if (30302 == iRet) {
						config.dispatcher.sendError(-206);
					} else {
						synchronized (sender.lock) {
							sender.running = false;
							config.stop();
							config.dispatcher.sendError(iRet);
						}
					}
					resetSession();
					return -1;
				}
				// A result ends the session. parseResult returns null for a reply with another
				// voice_id, and that reply is ignored without waking the loop.
				if (root.has("res")) {
					if (sender.resultState == 0) {
						config.reporter.onResultReceived();
						sender.resultState = -1;
					}
					
					VoiceRecognizerResult result = null;
					try {
						result = parseResult(root);
					} catch (JSONException e) {
						e.printStackTrace();
						config.dispatcher.sendError(10101);
						resetSession();
						return -1;
					}
					if (result == null) {
						return 0;
					}
					config.dispatcher.deliverResult(result);
					config.reportStat(true);
					sender.disconnectHttp();
					config.finish();
					return 0;
				}
				if (root.has("ack_offset")) {
					int offds = 0;
					try {
						offds = root.getInt("ack_offset");
					} catch (JSONException e) {
						e.printStackTrace();
						config.dispatcher.sendError(10101);
						resetSession();
						return -1;
					}
					// ack_offset 0 resends the same URL and payload; any other value frees the
					// loop to send its next chunk.
					if (offds == 0) {
						if (this.requestUrl == null) {
							config.dispatcher.sendError(10190);
							resetSession();
							return -1;
						}
						try {
							VRHttpNative.request(requestUrl.getBytes("UTF-8"),
									pendingAudio, 1, 6);
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
							config.dispatcher.sendError(10190);
							resetSession();
							return -1;
						}
					} else {
						synchronized (sender.lock) {
							sender.pendingAck = -1;
						}
					}
				}
				sender.wakeUp();
			}
		}
		// Reached only on fully handled replies; early returns keep retryCount as it is.
		retryCount = 0;
		return 0;
	}
	
	/**
	 * 解析请求识别的结果
	 * @param root 服务器返回的json字段
	 * @return  解析识别结果
	 * @throws JSONException json解析异常
	 */
	private VoiceRecognizerResult parseResult(JSONObject root) throws JSONException {
		JSONObject result = null;
		JSONArray array = null;
		
		String voiceId = null; //当前这包返回结果属于哪一路音频
		VoiceRecognizerResult ret = new VoiceRecognizerResult();
		
		if (root.has("voice_id")) {
		    voiceId = root.getString("voice_id");
		}

		//设置了voice_id并且voice_id改变，不需要解析
		if(!sender.voiceId.equals(voiceId) && !TextUtils.isEmpty(voiceId)) {
			// Only a non-empty voice_id that differs from the session's own discards the reply; a
			// missing or empty one is accepted.
			return null;
		}
		
		result = root.getJSONObject("res");
		array = result.getJSONArray("sentences");
		int len = array.length();
		// words is assigned only when at least one sentence exists.
		if (len > 0)
			ret.words = new ArrayList<VoiceRecognizerResult.Word>();
		for (int i = 0; i < len; i++) {
			JSONObject multiResultObject = array.getJSONObject(i);
			if (multiResultObject != null) {
				VoiceRecognizerResult.Word item = new VoiceRecognizerResult.Word();
				item.text = multiResultObject.getString("text");
				ret.words.add(item);
			}
		}
		return ret;
	}
	
	/**
	 * 打包语音识别请求
	 * @param remain 请求参数部分
	 * @param content 实际音频信息
	 * @param size 音频信息长度
	 * @return  打包结果
	 * @throws AuthException 鉴权异常
	 */
	private byte[] packRequest(String remain, byte[] content, int size) throws AuthException {
		byte[] result = null;
		ByteArrayOutputStream buffer = null;
		try {
			buffer = new ByteArrayOutputStream();
			// Plaintext layout: the query parameters in the default charset, one 0 byte, then the
			// first size bytes of content when content holds at least size bytes.
			buffer.write(remain.getBytes());
			buffer.write(0);
			if ((content != null) && (size > 0) && (content.length > 0) && (content.length >= size)) {
				buffer.write(content, 0, size);
			}
			buffer.flush();
			byte[] raw = buffer.toByteArray();
			raw = encryptAes(raw);
			buffer.reset();
			
			//加密标志字段
			if (raw != null) {
				// The sent body is a single byte 1 followed by the ciphertext.
				buffer.write(1);
				buffer.write(raw);
			}
			buffer.flush();
			result = buffer.toByteArray();
		}catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			throw new AuthException(10118, e.getMessage(), e);
		} catch (IOException e) {
			e.printStackTrace();
			throw new AuthException(10117, e.getMessage(), e);
		} catch (AuthException e) {
			throw e;
		}finally{
			if (buffer != null) {
				try {
					buffer.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				buffer = null;
			}
		}
		return result;
	}
	
    /**
	 * AES加密请求内容
	 * @param content 待加密内容
	 * @return  content加密后的内容
	 * @throws AuthException 鉴权异常
     */
    private byte[] encryptAes(byte[] content) throws AuthException {
        Cipher cipher = null;
        
        try {
            // The AES key is always 16 bytes: the first 16 bytes of keyBytes, padded with '{' when
            // shorter. A 10-byte key gets 6 padding bytes, and longer keys are cut.
            final int KEYS_SIZE = 16; //密钥标准长度为128bits
            byte[] key = new byte[KEYS_SIZE]; //不足16位时用'{'补齐
            int ns = (config.keyBytes != null ) ? config.keyBytes.length : 0;
            for (int i = 0; i < KEYS_SIZE; i++) {
                if (i < ns) {
                    key[i] = config.keyBytes[i];
                } else {
                    key[i] = '{';
                }
            }
            SecretKeySpec sks = new SecretKeySpec(key, "AES");
            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, sks);
            return cipher.doFinal(content);
        }catch (Exception e){
        	e.printStackTrace();
        	// Any cipher failure becomes AuthException 10119.
        	throw new AuthException(10119, e.getMessage());
        }
    }
	
    /**
	 * 重置录音和网络交互状态
	 * @return  执行结果
	 */
    private int resetSession() {
    	// An authorization in progress is rolled back to -1 so that cmd 1 is sent again later.
    	// Failure stats are then reported, the loop is stopped and woken through disconnectHttp(),
    	// and the recognizer is finished.
    	if (sender.sendState == 0) {
    		sender.sendState = -1;
    	}
    	config.reportStat(false);
		sender.disconnectHttp();
		config.finish();
        return 0;
    }
}
