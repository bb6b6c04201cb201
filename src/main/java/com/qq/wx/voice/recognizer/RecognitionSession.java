/*
 * Runs one recognition request as a loop on its own thread: it reads pcm from the recorder's
 * encoder buffer, encodes it with AMR on 2g or Speex otherwise, queues the encoded chunks and
 * sends them through VoiceHttpClient one at a time. start() must run before run() so that the HTTP
 * client, the buffer and the encoders exist, and release() frees the encoders afterwards. The loop
 * and VoiceHttpClient share sendState and pendingAck: the client changes them when an
 * authorization reply or an ack arrives, then calls wakeUp() to end the loop's timed wait. The
 * loop ends when running becomes false, through stop(), disconnectHttp() or the end chunk being
 * sent.
 */
package com.qq.wx.voice.recognizer;

import android.util.Log;

import com.qq.wx.voice.util.Hex;
import com.qq.wx.voice.vad.TRAmr;
import com.qq.wx.voice.vad.TRAmrException;
import com.qq.wx.voice.vad.TRSpeex;
import com.qq.wx.voice.vad.TRSpeexException;

import java.util.LinkedList;
import java.util.Random;

/**
 * 语音识别请求状态机
 * 
 */
final class RecognitionSession implements Runnable {
    protected boolean running = true; //整个识别过程运行标志（包括录音听说和发包，收包等）
    private boolean paused;        //录音数据已取完时发包线程等待
    private int chunkTimestamp = 0;        //编码一块pcm数据的时间戳
    private int chunkLength = 0;       //编码pcm的数据长度
    protected int bufferSize = 2080;       //每次编码取出的pcm数据长度
    protected String voiceId = null;       //用于标识一段连续语音
    private byte[] audioBuffer = null;      //语音编码的pcm数据缓存
    protected int sendState = -1;      	//连接状态 -1:需要鉴权 0:鉴权中 1:已鉴权
    protected int pendingAck;			   //发送等待应答的状态 -1:可发送 0:等待应答
    protected boolean needDisconnect = true;		   //收到dns更新时是否断开当前连接
    
    protected int resultState = -1;	   //上报信息是否已附加到请求中 0:已附加 -1:未附加
    protected Object lock = new Object();      //识别部分的状态锁
    private boolean amrReady;          //amr编码是否加载资源
    private boolean speexReady;		   //speex编码是否加载资源
    private VoiceRecognizerImpl recorder = null;	   //识别引擎实例
    private VoiceHttpClient httpClient = null;	   //网络交互层
    private TRAmr amrEncoder;
    private TRSpeex speexEncoder;
    
    /**
     * 初始化各个变量
     * @param recorder 识别引擎实例
     */
    RecognitionSession(VoiceRecognizerImpl recorder) {
        this.recorder = recorder;
        this.speexReady = false;
        speexEncoder = new TRSpeex();
        amrEncoder = new TRAmr();
    }
    
    /**
     * Copies the first length bytes of buffer and returns them Speex-encoded when the encoder
     * loaded; if it did not load, the raw pcm copy is returned. A null buffer or a length of zero
     * or less gives null. It is synchronized on this, the same monitor that waitSignal and wakeUp
     * use.
     */
    private synchronized byte[] encodeSpeex(byte[] buffer, int length) throws TRSpeexException {
        byte[] data = null;
        if ((null != buffer) && (0 < length)) {
        	data = new byte[length];
            System.arraycopy(buffer, 0, data, 0, length);
            boolean ready = this.speexReady;
            if (ready) {
            	try{
            		data = speexEncoder.speexEncode(data, 0, length);
            	}catch(TRSpeexException e){
            		e.printStackTrace();
            		throw e;
            	}
            }
        }
        return data;
    }
	
	/**
	 * Same contract as encodeSpeex, using the AMR encoder.
	 */
	private synchronized byte[] encodeAmr(byte[] buffer, int length) throws TRAmrException {
		byte[] data = null;
	    if ((null != buffer) && (0 < length)) {
	    	data = new byte[length];
            System.arraycopy(buffer, 0, data, 0, length);
            boolean ready = this.amrReady;
	        if (ready) {
	            try{
	        	    data = amrEncoder.encode(data, 0, length);
	            }catch(TRAmrException e){
	        	    e.printStackTrace();
	        	    throw e;
	        	}
	        }
	    }
	    return data;
	}

    /**
     * Waits at most one second, so the loop rechecks its state even when no wakeUp() call comes.
     */
    private synchronized void waitSignal() throws InterruptedException {
        wait(1000);
    }
    
    /**
	 * 收到刚开始录音的回调，开始识别前的准备工作
	 * @return 错误码
	 */
    public final int start(){
    	int ret = -1;
    	
    	/* 1.HTTP层初始化*/
		this.httpClient = new VoiceHttpClient();
        this.httpClient.setup(this, recorder);
        // Registers this session's client as the native layer's listener.
        VRHttpNative.setListener(this.httpClient);
        
        /* 2.其他初始化 */
        this.audioBuffer = new byte[2080];   //编码缓冲区大小设置
        this.pendingAck = -1;    //发送等待应答标志
        // Both encoders are loaded inside this one check, so AMR init runs only while Speex is not
        // yet ready. A result of 0 or -103 marks an encoder ready; any other result leaves it
        // unready, and its encode method then returns raw pcm.
        if(this.speexReady == false){
        	int result = speexEncoder.speexInit();
        	if (result == 0 || result == -103/*资源已经加载*/ ) {
        		this.speexReady = true;
        	}
        	result = amrEncoder.init();
        	if (result == 0 || result == -103/*资源已经加载*/ ) {
        		this.amrReady = true;
        	}
        }
		
		/* 3.没有保存时间差时先鉴权，否则直接使用保存的时间差 */
		if (DeviceInfoCollector.UNSET_TIME_DELTA == recorder.deviceInfo.getTimeDelta()) {
			Log.d("VoiceRecognizerSender", "do preAuthorizing");
			/* start with authorization */
			ret = requestAuth();
		} else {
			Log.d("VoiceRecognizerSender", "need not to do preAuthorizing");
			// The saved device/server time delta lets audio requests be stamped without a new
			// authorization round trip.
			this.httpClient.setTimeDelta(recorder.deviceInfo.getTimeDelta());
            this.sendState = 1;         //已有时间差，视为已鉴权
            this.pendingAck = -1;       //可以写发包线程读取
            ret = 0;
		}
    	return ret;
    }
    
    /**
     * 识别后的收尾工作
     */
    public final synchronized void release(){
    	// Only encoders that reported ready are released. The flags are cleared so that a later
    	// start() loads them again.
    	if(this.speexReady){
    		speexEncoder.speexRelease();
    		this.speexReady = false;
    	}
        if(this.amrReady){
        	this.amrEncoder.release();
        	this.amrReady = false;
        }
    }
    
    /**
     * 终止识别
     * @return  执行结果
     */
    public final int stop() {
    	// Only clears running and does not wake the loop, so a waiting loop exits when its
    	// one-second wait ends or when another wakeUp() arrives.
    	synchronized (this.lock) {
            this.running = false;
        }
        return 0;
    }
    
    /**
     * 断开网络连接
     * @return  执行结果
     */
    protected final int disconnectHttp() {
        // Unlike stop(), this also wakes the loop so it exits at once. VoiceHttpClient calls it on
        // errors and after delivering a result.
        int ret = VRHttpNative.disconnect();
        synchronized (this.lock) {
            this.running = false;
            wakeUp();
        }
        return ret;
    }
    
    /**
	 * 唤醒发送线程
	 */
    public final synchronized void wakeUp() {
        notify();
    }
    
    /**
	 * 请求鉴权
	 * @return  执行结果
	 */
    protected final int requestAuth() {
        // Marks authorization as in progress and blocks audio sending until the cmd 1 reply sets
        // sendState 1 and pendingAck -1 in VoiceHttpClient.parseResponse. An auth reply of 20103
        // calls this again once.
        this.sendState = 0;
        this.pendingAck = 0;
        return this.httpClient.sendCommand(null, 1);
    }
    
    /**
	 * run方法，实现耗时操作
	 * 编码和发送分别进行
	 */
	@Override
	public final void run() { 
	    //1. voiceId 用于标识一次语音识别请求
        String timestamp = String.valueOf(System.currentTimeMillis());
        String random = String.valueOf(new Random().nextLong());
        // voiceId is the hex MD5 of the guid, the current millis, a random long and appKey, so
        // each run gets a fresh id; parseResult drops replies that carry a different voice_id.
        voiceId = Hex.encode(Hex.generateMD5((recorder.config.getGuid() + timestamp + random + recorder.appKey).getBytes()));
        
        //2.设置引擎状态
		this.running = true;
		this.paused = false;
		// Resets pendingAck even if start() set it to 0. Sending still waits, because it also
		// needs sendState 1, which stays 0 until the auth reply.
		this.pendingAck = -1;
		this.resultState = -1;
	    amrEncoder.reset();
		
		//3. 设置PCM 编码大小
        int pcmSizeLimit = (int) (recorder.recordLimit / 1E06F * recorder.sampleRate * 2.0f);    //1次最长录音pcm的所需要的空间
        String netType = recorder.config.getNetworkType();
        // Both branches give 2080; only the encoder chosen below and the file type in the request
        // depend on the network.
        if ("2g".equals(netType)) {
            this.bufferSize = 260 * 8;
        } else {
            this.bufferSize = 1040 * 2; //编码缓冲区大小设置
        }
	    // Encoded chunks wait here in order; the list is local, so only this loop touches it.
	    LinkedList<AudioChunk> sendBuffer = new LinkedList<AudioChunk>();
		
        while (this.running) {
        	//3.发送线程运行
        	if (-1 == this.sendState) { //1.未鉴权，发送预申请
        		// An unauthorized session sends cmd 1 once and moves to 0, so the request is not
        		// repeated until a reply or a reset sets -1 again. While sendState is 0, the loop
        		// still reads, encodes and queues chunks.
        		this.sendState = 0;
                this.httpClient.sendCommand(null, 1);
                continue;
            } else if ((1 == this.sendState) && (-1 == this.pendingAck) && (sendBuffer.size() > 0)) {   //2.发送录音pcm的编码数据
            	// Sends the oldest queued chunk, but only when authorized, when no earlier chunk
            	// awaits its ack and when the queue is non-empty.
            	byte[] output = null;
            	AudioChunk chunk = sendBuffer.removeFirst();
            	try {
                    output = this.httpClient.buildAudioRequest(chunk.data, chunk.length, chunk.timestamp, chunk.endFlag);
            	} catch (AuthException e) {
            	    e.printStackTrace();
            	    // A failed build reports the error, stops the loop through disconnectHttp()
            	    // and finishes the recognizer; the chunk has already left the queue.
            	    recorder.dispatcher.sendError(e.getErrorCode());
            	    disconnectHttp();
            	    recorder.finish();
            	    break;
            	}
            	
            	//最后一包发送后线程不再继续运行
            	if (1 == chunk.endFlag) {
                    // The loop ends once the end chunk is sent; the reply to it is still handled
                    // in VoiceHttpClient.onHttpResult.
                    this.running = false;
                }
            	
            	//设置等待标志，并发送缓冲区数据
                synchronized (this.lock) {
                    // Set before sending, so an ack that sets -1 quickly is not overwritten to 0
                    // afterwards.
                    this.pendingAck = 0;
                }
                this.httpClient.sendCommand(output, 6);
                continue;
            }
        	
        	//4.录音和编码线程运行
            if ((recorder.encoder.getDataSize() < this.bufferSize) && !recorder.lastChunk || paused) { //剩余数据不足一次编码且录音未结束，或者数据已取完
            	try {
                	waitSignal();  //没有数据发送,整个系统等待引擎
                } catch (InterruptedException e) {
			        e.printStackTrace();
                }
                continue;
            }
            
	        // pcmSizeLimit scales recordLimit / 1E6 by sampleRate and 2 bytes per sample:
	        // recordLimit 60000000 at 16000 gives 60 × 16000 × 2 = 1920000. When recording has
	        // ended with endFlag 1 and the data is below the limit, an empty end chunk is queued
	        // and paused stops further reads.
	        if (recorder.lastChunk && (recorder.encoder.getDataSize() < pcmSizeLimit) && (recorder.endFlag == 1)) {  //录音结束且数据未超过上限
	        	this.chunkTimestamp = recorder.encoder.getTimestamp();
	        	this.paused = true;
	        	sendBuffer.add(new AudioChunk(null, 0, this.chunkTimestamp, 1));
            } else if (recorder.lastChunk && (recorder.encoder.getDataSize() >= pcmSizeLimit) && (recorder.endFlag == 1)) {  //录音结束且数据超过上限
            	recorder.encoder.truncate(pcmSizeLimit);   //只保留上限内的数据
            	// Over the limit, the data is cut to pcmSizeLimit. Clearing endFlag sends later
            	// passes to the read branch, which takes the kept data until it is drained.
            	recorder.endFlag = 0;
            } else {
            	// Holding recorder.lock keeps the timestamp, the read and the drained check
            	// consistent with other users of that lock.
            	synchronized (recorder.lock){
            	    this.chunkTimestamp = recorder.encoder.getTimestamp();     //获取编码前的时间戳
                    this.chunkLength = recorder.encoder.read(this.audioBuffer, this.bufferSize);  //每次读bufferSize个pcm数据
                    // paused becomes true on the read that drains a finished recording, and that
                    // marks this chunk as the end chunk below.
                    if (recorder.lastChunk && recorder.encoder.isDrained()) {
                        this.paused = true;   //录音结束
                    } else {
                        this.paused = false;
                    }
                }
            	
            	byte[] chunkData = null;
                // AMR on 2g and Speex otherwise, matching the voice_file_type that
                // buildAudioRequest sends. An encoder error reports its code, stops the loop and
                // finishes the recognizer.
                if ("2g".equals(recorder.config.getNetworkType())) { //编码 
                    try {
                        chunkData = encodeAmr(this.audioBuffer, this.chunkLength);
                    } catch (TRAmrException e) {
                        e.printStackTrace();
                        recorder.dispatcher.sendError(e.getErrorCode());
                        disconnectHttp();
                        recorder.finish();
                        break;
                    }
                } else {
                    try {
                        chunkData = encodeSpeex(this.audioBuffer, this.chunkLength);
                    } catch (TRSpeexException e) {
                        e.printStackTrace();
                        recorder.dispatcher.sendError(e.getErrorCode());
                        disconnectHttp();
                        recorder.finish();
                        break;
                    }
                }
                
                //加入到发送链表
                boolean combine = false;   //链表中存有数据且合并后不超过上限时才合并数据，提高发送效率
                // Chunks merge only when one is still queued and the combined pcm length stays at
                // or below 33280. For example, a queued 31200 plus a new 2080 gives 33280 and
                // merges, while 32240 plus 2080 does not.
                if (!sendBuffer.isEmpty()) {
                    combine = true;
                    if ((sendBuffer.getLast().length + this.chunkLength) > 33280) {
                        combine = false;
                    }
                }
                
                if (!combine) {
                    sendBuffer.add(new AudioChunk(chunkData, this.chunkLength, this.chunkTimestamp,
                    		this.paused ? 1 : 0));
                } else {  //取出链表最后一个元素，与本次数据合并
                    // The merged chunk keeps the older timestamp, so its seq marks the start of
                    // the combined audio, and it takes the end flag of the newer data.
                    AudioChunk last = sendBuffer.removeLast();
                    if (null != chunkData) {
	                    byte[] dataNew = new byte[last.data.length + chunkData.length];
	                    System.arraycopy(last.data, 0, dataNew, 0, last.data.length);
	                    System.arraycopy(chunkData, 0, dataNew, last.data.length, chunkData.length);
	                    sendBuffer.add(new AudioChunk(dataNew, this.chunkLength + last.length, 
	                            last.timestamp, this.paused ? 1 : 0));
                    } else {
                        // With no new encoded data (a zero-length read), only the end flag is
                        // carried over to the queued chunk.
                        last.endFlag = this.paused ? 1 : 0;
                        sendBuffer.add(last);
                    }
                }
            }
        }
		
        //5.识别过程运行结束，通知引擎
        if (recorder.stage == 1) {
            // The controller is told that sending ended only when recorder.stage is 1.
            recorder.controller.onSendFinished(0);
        }
	}
}
