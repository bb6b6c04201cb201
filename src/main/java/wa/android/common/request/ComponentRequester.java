/*
 * Sends component requests to a server as an HTTP POST and turns the JSON reply into a
 * WAComponentInstancesVO wrapped in a ComponentResult. getInstance builds the shared instance and
 * configures its two Jackson mappers. sendRequest serializes the request with writeMapper and may
 * answer from a file cache keyed by an MD5 digest. Otherwise it may encrypt and gzip the body,
 * posts it, undoes those steps on the reply, and reshapes the JSON through normalizeJson and
 * flattenResponseLists. It then parses with readMapper after registerUserClasses has rebuilt the
 * mapper's user class map. Because that map lives on the one shared readMapper, registration and
 * parsing run together while holding the lock on this.
 */
package wa.android.common.request;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garvalor.fasterxml.jackson.annotation.JsonInclude.Include;
import garvalor.fasterxml.jackson.databind.DeserializationFeature;
import garvalor.fasterxml.jackson.databind.ObjectMapper;
import garvalor.fasterxml.jackson.databind.SerializationFeature;

import wa.android.DebugConfig;
import wa.android.common.AppConfig;
import wa.android.common.util.CodecUtils;
import wa.android.common.util.CryptoUtils;
import wa.android.common.util.FileUtils;
import wa.android.common.util.GzipUtils;
import wa.android.common.util.LogUtils;
import wa.android.api.FormItem;
import wa.android.api.ServiceRegistry;
import wa.component.model.ComponentResult;

public class ComponentRequester {
	/**
	 * Shared instance, created on the first getInstance call and returned by every later one.
	 */
	private static ComponentRequester instance = null;
	/**
	 * Directory holding cached responses; each cache file is named by the MD5 key computed in
	 * sendRequest.
	 */
	private String cacheDir;
	/**
	 * Set only by getInstance, together with writeMapper; an object made with the constructor
	 * alone has both mappers null, and sendRequest needs them.
	 */
	private ObjectMapper readMapper = null;
	public ObjectMapper writeMapper = null;
	public HashMap<String, String> componentCache = null;

	/**
	 * 构造函数 读取缓存目录
	 */
	public ComponentRequester(Context cts) {
		// The cache directory is fixed here from the Context given at construction.
		this.cacheDir = FileUtils.ensureCacheDir(cts);
	}

	/**
	 * 获取组件实例 该实例是单例
	 */
	public synchronized static ComponentRequester getInstance(Context cts) {
		// 新建初始化实例
		if (instance == null) {
			// Only the first caller's Context is used; Contexts passed later are ignored for
			// construction.
			instance = new ComponentRequester(cts);
		}
		// Both mappers are built in this one block, so a non-null writeMapper implies readMapper
		// is configured as well.
		if (instance.writeMapper == null) {
			instance.writeMapper = new ObjectMapper();
			instance.writeMapper.setSerializationInclusion(Include.NON_NULL);
			// Wraps serialized output in an object keyed by the root name; the UNWRAP_ROOT_VALUE
			// setting on readMapper undoes the same wrapping when reading.
			instance.writeMapper
					.configure(
							SerializationFeature.WRAP_ROOT_VALUE,
							true);
			// Single-element arrays are written as arrays rather than as a lone value.
			instance.writeMapper
					.configure(
							SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED,
							false);
			instance.writeMapper.configure(SerializationFeature.WRITE_NULL_MAP_VALUES,
					false);
			instance.readMapper = new ObjectMapper();
			instance.readMapper.configure(
					DeserializationFeature.UNWRAP_ROOT_VALUE, true);
			// Lets a single JSON object stand where a list is expected, reading it as a
			// one-element list.
			instance.readMapper.configure(
					DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
			// Unknown properties in the reply are ignored instead of failing the parse.
			instance.readMapper.configure(
					DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		}

		if (instance.componentCache == null) {
			instance.componentCache = new HashMap<String, String>();
		}
		
		return instance;
	}

	// 注册本次请求的自定义类型
	private void registerUserClasses(WAComponentInstancesVO instances,
			StringBuffer classMapLog) {
		// Cleared on every call so classes registered for an earlier request do not stay active;
		// both callers hold the lock on this around this call and the readValue that follows.
		readMapper.getUserDefineClassMap().clear();
		// For each component instance and each of its actions, the registry is asked for FormItems
		// matching the component id and action type.
		for (WAComponentInstanceVO vo : instances.getWaci()) {
			for (Action a : vo.getActions()
					.getActions()) {
				List<FormItem> userClassItems = ServiceRegistry.getInstance()
						.findMethods(vo.getComponentid(), a.getActiontype());
				for (FormItem f : userClassItems) {
					// The item's remark is used as the name key and its status as the fully
					// qualified class name to load.
					String classname = f.remark;
					String value = f.status;
					Class<?> clazz = null;
					try {
						clazz = Class.forName(value);
					} catch (ClassNotFoundException e) {
						// A class that cannot be loaded is printed and skipped; the remaining
						// items are still registered.
						e.printStackTrace();
					}
					if (clazz != null) {
						readMapper.addUserDefineClass(classname, clazz);
						// Recorded only for the debug log written by sendRequest.
						classMapLog
								.append("/classname=" + classname + " value"
										+ clazz.getName() + "\n");
					}
				}
			}
		}
	}

	/**
	 * 按组件和动作整理返回的JSON结构：含空对象的struct改为空数组，
	 * 并将contentlist等分组列表展开为一层
	 * 
	 * @param component
	 *            组件节点
	 * @throws JSONException
	 */
	private void flattenResponseLists(JSONObject component) throws JSONException {
		// Each required key read with a get method throws JSONException when missing;
		// normalizeJson catches that and drops every change made to the document.
		String componentid = component.getString("componentid");
		JSONArray acArray = component.getJSONObject("actions").getJSONArray("action");
		for (int j = 0; j < acArray.length(); j++) {
			JSONObject actionJson = acArray.getJSONObject(j);
			String actionType = actionJson.getString("actiontype");
			JSONArray service = actionJson.getJSONObject("resresult")
					.getJSONObject("servicecodesres")
					.getJSONArray("servicecoderes");
			// Only the first servicecoderes entry of each action is examined.
			if (service.length() > 0) {
				JSONObject resdata = service.getJSONObject(0).getJSONObject(
						"resdata");
				// optJSONArray gives null when struct is missing or is not an array, and then the
				// check is skipped.
				JSONArray structs = resdata.optJSONArray("struct");
				if (structs != null) {
					JSONArray emptyStruct = null;
					for (int k = 0; k < structs.length(); k++) {
						JSONObject struct = structs.getJSONObject(k);
						// If any element is an empty object, the whole struct array becomes empty;
						// for example [{}, {"a":1}] is replaced by [].
						if (struct.toString().equals("{}")) {
							emptyStruct = new JSONArray();
						}
					}
					if (emptyStruct != null) {
						resdata.remove("struct");
						resdata.put("struct", emptyStruct);
					}
				}
			}
			// The branches below reshape specific component and action pairs; any other pair keeps
			// only the empty-struct handling above.
			if (componentid.equals("WA00002")
					&& actionType.equals("getTaskBill")) {
				// 下面为任务单
				JSONArray serviceResults = actionJson.getJSONObject("resresult")
						.getJSONObject("servicecodesres")
						.getJSONArray("servicecoderes");
				if (serviceResults.length() > 0) {
					JSONArray structs = serviceResults.getJSONObject(0).getJSONObject("resdata")
							.getJSONArray("struct");
					for (int i = 0; i < structs.length(); i++) {
						JSONObject struct = structs.getJSONObject(i);
						// Every struct here must hold a taskbill array, otherwise JSONException is
						// thrown.
						JSONArray taskBills = struct.getJSONArray("taskbill");
						for (int k = 0; k < taskBills.length(); k++) {
							JSONObject taskBill = taskBills.getJSONObject(k);
							// taskheader
							if (taskBill.getString("taskheader").equals("[{}]")) {
								taskBill.remove("taskheader");
							}
							JSONObject data = taskBill.optJSONObject("data");
							if (data != null) {
								JSONArray rows = data.optJSONArray("row");
								if (rows != null) {
									for (int n = 0; n < rows.length(); n++) {
										JSONObject row = rows.getJSONObject(n);
										// A child that is an array with one empty object is
										// removed; a row without a child key throws.
										if (row.getString("child").equals(
												"[{}]")) {
											row.remove("child");
										}
									}
								}

							}
						}
					}
				}

			} else if (componentid.equals("WA00013")
					&& (actionType.equals("getCustomerDetail")
							|| actionType
									.equals("getContactRelatedCustomerDetail") || actionType
							.equals("getActionRelatedCustomerDetail"))) {
				JSONArray serviceResults = actionJson.getJSONObject("resresult")
						.getJSONObject("servicecodesres")
						.getJSONArray("servicecoderes");
				if (serviceResults.length() > 0) {
					JSONArray structs = serviceResults.getJSONObject(0).getJSONObject("resdata")
							.getJSONArray("struct");
					for (int i = 0; i < structs.length(); i++) {
						JSONObject detail = structs.getJSONObject(i).getJSONObject(
								"customerdetail");
						// Merges the group arrays into one list; for example
						// [{group:[a,b]},{group:[c]}] becomes [a,b,c].
						JSONArray contentList = detail.getJSONArray("contentlist");
						JSONArray flatContent = new JSONArray();
						for (int k = 0; k < contentList.length(); k++) {
							JSONObject contentGroup = contentList.getJSONObject(k);
							JSONArray groupItems = contentGroup.getJSONArray("group");
							for (int n = 0; n < groupItems.length(); n++) {
								JSONObject item = groupItems.getJSONObject(n);
								flatContent.put(item);
							}
						}
						detail.remove("contentlist");
						detail.put("contentlist", flatContent);
					}

				}
			} else if (componentid.equals("WA00016")
					&& actionType.equals("getOrderDetail")) {
				JSONArray serviceResults = actionJson.getJSONObject("resresult")
						.getJSONObject("servicecodesres")
						.getJSONArray("servicecoderes");
				if (serviceResults.length() > 0) {
					JSONArray structs = serviceResults.getJSONObject(0).getJSONObject("resdata")
							.getJSONArray("struct");
					for (int i = 0; i < structs.length(); i++) {
						JSONObject detail = structs.getJSONObject(i).getJSONObject(
								"orderdetail");
						JSONArray contentList = detail.getJSONArray("contentlist");
						JSONArray flatContent = new JSONArray();
						for (int k = 0; k < contentList.length(); k++) {
							JSONObject contentGroup = contentList.getJSONObject(k);
							JSONArray groupItems = contentGroup.getJSONArray("group");
							for (int n = 0; n < groupItems.length(); n++) {
								JSONObject item = groupItems.getJSONObject(n);
								flatContent.put(item);
							}
						}
						detail.remove("contentlist");
						detail.put("contentlist", flatContent);
						// Product groups are flattened the same way from their row arrays; a group
						// whose row is missing or not an array adds nothing.
						JSONArray productInfo = detail.getJSONArray("orderproductinfo");
						JSONArray flatProducts = new JSONArray();
						for (int k = 0; k < productInfo.length(); k++) {
							JSONObject productGroup = productInfo.getJSONObject(k);
							JSONArray productRows = productGroup.optJSONArray("row");
							if (productRows != null) {
								for (int n = 0; n < productRows.length(); n++) {
									JSONObject productRow = productRows.getJSONObject(n);
									flatProducts.put(productRow);
								}
							}
						}
						detail.remove("orderproductinfo");
						detail.put("orderproductinfo", flatProducts);
					}

				}
			} else if (componentid.equals("WA00016")
					&& actionType.equals("getOrderProductDetail")) {
				JSONArray serviceResults = actionJson.getJSONObject("resresult")
						.getJSONObject("servicecodesres")
						.getJSONArray("servicecoderes");
				if (serviceResults.length() > 0) {
					JSONArray structs = serviceResults.getJSONObject(0).getJSONObject("resdata")
							.getJSONArray("struct");
					for (int i = 0; i < structs.length(); i++) {
						JSONObject detail = structs.getJSONObject(i).getJSONObject(
								"orderproductdetail");
						JSONArray contentList = detail.getJSONArray("contentlist");
						JSONArray flatContent = new JSONArray();
						for (int k = 0; k < contentList.length(); k++) {
							JSONObject contentGroup = contentList.getJSONObject(k);
							JSONArray groupItems = contentGroup.getJSONArray("group");
							for (int n = 0; n < groupItems.length(); n++) {
								JSONObject item = groupItems.getJSONObject(n);
								flatContent.put(item);
							}
						}
						detail.remove("contentlist");
						detail.put("contentlist", flatContent);
					}

				}
			} else if (componentid.equals("WASADISPATCHVIEW")
					&& actionType.equals("getDispatchDetail")
					|| componentid.equals("WASADISPATCHRETURNVIEW")
					&& actionType.equals("getDispatchReturnDetail")) {
				JSONArray serviceResults = actionJson.getJSONObject("resresult")
						.getJSONObject("servicecodesres")
						.getJSONArray("servicecoderes");
				if (serviceResults.length() > 0) {
					JSONArray structs = serviceResults.getJSONObject(0).getJSONObject("resdata")
							.getJSONArray("struct");
					for (int i = 0; i < structs.length(); i++) {
						JSONObject detail = structs.getJSONObject(i).getJSONObject(
								"dispatchdetail");
						JSONArray contentList = detail.getJSONArray("contentlist");
						JSONArray flatContent = new JSONArray();
						for (int k = 0; k < contentList.length(); k++) {
							JSONObject contentGroup = contentList.getJSONObject(k);
							JSONArray groupItems = contentGroup.getJSONArray("group");
							for (int n = 0; n < groupItems.length(); n++) {
								JSONObject item = groupItems.getJSONObject(n);
								flatContent.put(item);
							}
						}
						detail.remove("contentlist");
						detail.put("contentlist", flatContent);
						// Same row flattening as the order detail branch, applied to
						// dispatchproductinfo.
						JSONArray productInfo = detail.getJSONArray("dispatchproductinfo");
						JSONArray flatProducts = new JSONArray();
						for (int k = 0; k < productInfo.length(); k++) {
							JSONObject productGroup = productInfo.getJSONObject(k);
							JSONArray productRows = productGroup.optJSONArray("row");
							if (productRows != null) {
								for (int n = 0; n < productRows.length(); n++) {
									JSONObject productRow = productRows.getJSONObject(n);
									flatProducts.put(productRow);
								}
							}
						}
						detail.remove("dispatchproductinfo");
						detail.put("dispatchproductinfo", flatProducts);
					}

				}
			} else if (componentid.equals("WASADISPATCHVIEW")
					&& actionType.equals("getDispatchProductDetail")
					|| componentid.equals("WASADISPATCHRETURNVIEW")
					&& actionType.equals("getDispatchReturnProductDetail")) {
				JSONArray serviceResults = actionJson.getJSONObject("resresult")
						.getJSONObject("servicecodesres")
						.getJSONArray("servicecoderes");
				if (serviceResults.length() > 0) {
					JSONArray structs = serviceResults.getJSONObject(0).getJSONObject("resdata")
							.getJSONArray("struct");
					for (int i = 0; i < structs.length(); i++) {
						JSONObject detail = structs.getJSONObject(i).getJSONObject(
								"dispatchproductdetail");
						JSONArray contentList = detail.getJSONArray("contentlist");
						JSONArray flatContent = new JSONArray();
						for (int k = 0; k < contentList.length(); k++) {
							JSONObject contentGroup = contentList.getJSONObject(k);
							JSONArray groupItems = contentGroup.getJSONArray("group");
							for (int n = 0; n < groupItems.length(); n++) {
								JSONObject item = groupItems.getJSONObject(n);
								flatContent.put(item);
							}
						}
						detail.remove("contentlist");
						detail.put("contentlist", flatContent);
					}

				}
			}
		}
	}

	/**
	 * 发送请求 封装http请求发送并接收结果
	 * 
	 * @param url
	 *            服务器地址
	 * @param requestInstances
	 *            组件
	 * @param headers
	 *            配置信息
	 * @param isCache
	 *            是否使用数据缓存
	 * @return 请求结果
	 */
	public ComponentResult sendRequest(String url, WAComponentInstancesVO requestInstances, List<Header> headers, boolean isCache) throws IOException {
		// Stays null on a cache hit, so the finally block shuts down a connection manager only
		// when a client was created.
		HttpClient client = null;
		try {
			// 创建POST请求
			HttpRequestBase request = new HttpPost(url);

			// 加入配置信息
			StringBuffer headerLog = new StringBuffer("");
			StringBuffer classMapLog = new StringBuffer("");
			StringBuffer responseHeaderLog = new StringBuffer("");

			// Each flag is set only when a header of that exact name has the exact value Y; every
			// header is also copied onto the request.
			boolean encryption = false;
			boolean compress = false;
			StringBuffer headerName;
			String headerValue;
			for (int i = 0; i < headers.size(); i++) {
				Header header = headers.get(i);
				// 加入Header
				request.setHeader(header);
				headerName = new StringBuffer(header.getName());
				headerValue = header.getValue();

				if (headerName.toString().equals("encryption")) {
					if (headerValue.equals("Y"))
						encryption = true;
				} else if (headerName.toString().equals("compress")) {
					if (headerValue.equals("Y")) {
						compress = true;
					}
				}
				// headerLog is part of the cache key, so the same body sent with different headers
				// is cached separately.
				headerLog.append("/headName=" + headerName.toString() + " value=" + headerValue);
			}

			// 取到JackSon
			long startJackson = System.currentTimeMillis();
			// Jackson serialization of the request; its time is reported as tojson.
			String json = writeMapper.writeValueAsString(requestInstances);
			Long serializeMillis = System.currentTimeMillis() - startJackson;

			String cacheKey = "";
			// 如果需要数据缓存
			if (isCache) {
				// The key is the header log followed by the request JSON, then hashed so it can
				// serve as a file name.
				cacheKey = headerLog + json;
				// 根据用户请求获得摘要值
				try {
					cacheKey = CodecUtils.md5(cacheKey);
				} catch (NoSuchAlgorithmException e) {
					e.printStackTrace();
					// With no MD5 digest available, isCache is cleared so no response is written
					// under this key later.
					isCache = false;
				}
				// Cache hit: the stored text was already normalized before it was written, so it
				// is parsed directly and no network call is made.
				if (FileUtils.fileExists(cacheDir + "/" + cacheKey)) {
					// 根据摘要寻找缓存信息
					String cached = FileUtils.readFile(cacheDir, cacheKey);
					long start = System.currentTimeMillis();
					WAComponentInstancesVO responseInstances = null;
					synchronized (this) {
						registerUserClasses(requestInstances, classMapLog);
						responseInstances = readMapper.readValue(cached,
								WAComponentInstancesVO.class);
					}
					Long parseMillis = System.currentTimeMillis() - start;
					// Synthesized response headers: the request headers plus an Appserver header;
					// the status is fixed at 200.
					Header[] responseHeaders = new Header[headers.size() + 1];
					for (int i = 0; i < responseHeaders.length - 1; i++) {
						responseHeaders[i] = headers.get(i);
					}
					responseHeaders[headers.size()] = new BasicHeader("Appserver", AppConfig.appServer);
					ComponentResult result = new ComponentResult(responseInstances,
							request.getAllHeaders(), responseHeaders, 200);

					// Debug logging for a cache hit reports a network time of 0.
					if (DebugConfig.enabled) {
						StringBuffer logHead = new StringBuffer(
								"请求head:" + headerLog + "\n返回head:" + responseHeaderLog
										+ "\ntojson:" + serializeMillis + "/nettime:" + 0
										+ "/toObject:" + parseMillis + "\n");
						logHead.append("请求地址:" + url + "\n");
						logHead.append("jackson:" + classMapLog + "\n");

						StringBuffer logParams = new StringBuffer("");
						logParams.append("请求参数:" + json + "\n");
						StringBuffer logResult = new StringBuffer("");
						logResult.append("返回结果:" + cached + "\n");
						StringBuffer logConverted = new StringBuffer("");
						logConverted.append("JackSon转换后:" + "" + "");
						LogUtils.info(ComponentRequester.class, logHead.toString());
						LogUtils.info(ComponentRequester.class, logParams.toString());
						LogUtils.info(ComponentRequester.class, logResult.toString());
						LogUtils.info(ComponentRequester.class, logConverted.toString());
						LogUtils.writeLogToFile(logHead.toString());
						LogUtils.writeLogToFile(logParams.toString());
						LogUtils.writeLogToFile(logResult.toString());
						LogUtils.writeLogToFile(logConverted.toString());
					}
					return result;
				}
			}

			// 加入请求body实体信息
			BasicHttpEntity entity = new BasicHttpEntity();
			// When encrypting, the encrypted bytes are turned into a String and then re-encoded as
			// UTF-8 below, before optional gzip.
			String body = json;
			byte[] bodyBytes;
			if (encryption) {
				// The body is encrypted first and compressed second. The response is undone in
				// reverse: decompressed first, then decrypted.
				bodyBytes = CryptoUtils.encrypt(json.getBytes(), true);
				body = new String(bodyBytes, "UTF-8");
			}

			if (compress) {
				bodyBytes = GzipUtils.gzipCompress(body.getBytes("UTF-8"));
			} else {
				bodyBytes = body.getBytes("UTF-8");
			}
			// The body bytes are supplied as an in-memory stream entity on the POST.
			entity.setContent(new ByteArrayInputStream(bodyBytes));
			((HttpPost) request).setEntity(entity);

			long start = System.currentTimeMillis();
			// A new client is created for each request and its connection manager is shut down in
			// finally.
			client = new DefaultHttpClient();
			// Connecting and each socket read are each limited to 20 seconds.
			client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 20000);
			client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 20000);
			// These stay -1 when the reply has no stime header, and are logged that way.
			long u8Millis = -1;
			long waMillis = -1;
			long netMillis = -1;
			HttpResponse response = client.execute(request);
			int statusCode = response.getStatusLine().getStatusCode();
			// requestMillis covers only the execute call, not serialization or parsing.
			long requestMillis = System.currentTimeMillis() - start; // req-res是请求时间
			for (Header header : response.getAllHeaders()) {
				String name = header.getName();
				String value = header.getValue();
				// All response headers are logged as name:value pairs joined by plus signs.
				responseHeaderLog.append(name + ":" + value + "+");
				if (name.equals("stime")) {
					// The stime header is expected to be "x,y": x is logged as the U8 time and y
					// as the WA time. netMillis is requestMillis minus y; for example,
					// requestMillis 900 ms and y 300 ms give 600 ms. A value with no comma or
					// non-numeric parts throws.
					String[] times = value.split(",");
					responseHeaderLog.append("\r\n/U8time:" + times[0]);
					u8Millis = Long.valueOf(times[0]);
					waMillis = Long.valueOf(times[1]);
					responseHeaderLog.append("/WAtime:" + waMillis);
					netMillis = requestMillis - waMillis;
					responseHeaderLog.append("netTime:" + netMillis + "\r\n");
				}
			}

			// A non-200 status returns a result with null instances but the real headers and
			// status; nothing is cached.
			if (statusCode != 200) {
				return new ComponentResult(null, request.getAllHeaders(),
						response.getAllHeaders(), response.getStatusLine()
								.getStatusCode());
			}
			String fromserver = null;
			// The gzip body is read fully in 100-byte chunks; a body with no bytes yields an empty
			// string, which the check below turns into an empty result.
			if (compress) {
				InputStream is = response.getEntity().getContent();
				ByteArrayOutputStream buffer = new ByteArrayOutputStream();
				int nRead;
				byte[] data = new byte[100];
				boolean hasGzip = false;
				while ((nRead = is.read(data, 0, data.length)) > 0) {
					hasGzip = true;
					buffer.write(data, 0, nRead);
				}

				if (hasGzip) {
					byte[] gzip = GzipUtils.gzipDecompress(buffer.toByteArray());
					fromserver = new String(gzip, "UTF-8");
				} else {
					fromserver = "";
				}
			} else {
				// Without compression the entity is read as text by EntityUtils.
				fromserver = EntityUtils.toString(response.getEntity());
			}

			// An empty reply returns a result with null instances, carrying the real headers and
			// status code.
			if (fromserver == null || fromserver.equals("")) {
				return new ComponentResult(null, request.getAllHeaders(),
						response.getAllHeaders(), response.getStatusLine()
								.getStatusCode());
			}

			String plain = fromserver;
			if (encryption) {
				// The decrypted bytes are decoded with the platform default charset.
				byte[] bytes = CryptoUtils.decrypt(fromserver.getBytes(), true);
				plain = new String(bytes);
			}
			// Normalization runs on the plain text; the result is what gets parsed and cached.
			String fineServer = normalizeJson(plain);

			if (DebugConfig.enabled) {
				StringBuffer logHead = new StringBuffer("");
				logHead.append("请求head:" + headerLog + "\n");
				logHead.append("请求时间:" + requestMillis + "/compress" + (compress ? "YES" : "NO") + "/encryption" + (encryption ? "YES" : "NO") + "\n");
				logHead.append("请求地址:" + url + "\n");
				logHead.append("jackson:" + classMapLog + "\n");
				StringBuffer logParams = new StringBuffer("");
				logParams.append("请求参数:" + json + "\n");
				StringBuffer logResult = new StringBuffer("");
				// The logged result is the raw reply as received, before decryption and
				// normalization.
				logResult.append("返回结果:" + fromserver + "\n");
				StringBuffer logConverted = new StringBuffer("");
				logConverted.append("JackSon转换后:" + "" + "");
				LogUtils.info(ComponentRequester.class, logHead.toString());
				LogUtils.info(ComponentRequester.class, logParams.toString());
				LogUtils.info(ComponentRequester.class, logResult.toString());
				LogUtils.info(ComponentRequester.class, logConverted.toString());
				LogUtils.writeLogToFile(logHead.toString());
				LogUtils.writeLogToFile(logParams.toString());
				LogUtils.writeLogToFile(logResult.toString());
				LogUtils.writeLogToFile(logConverted.toString());
			}

			start = System.currentTimeMillis();

			// 读取结果
			WAComponentInstancesVO responseInstances = null;
			// Registration and parsing share the lock because registerUserClasses rewrites
			// readMapper's class map.
			synchronized (this) {
				registerUserClasses(requestInstances, classMapLog);
				responseInstances = readMapper.readValue(fineServer,
						WAComponentInstancesVO.class);
			}
			Long parseMillis = System.currentTimeMillis() - start;

			// The normalized text is stored, which is why the cache hit path above skips
			// normalizeJson.
			if (isCache) {
				// 根据摘要写入缓存
				FileUtils.writeStringToFile(fineServer, cacheDir, cacheKey);
			}

			ComponentResult result = new ComponentResult(responseInstances,
					request.getAllHeaders(), response.getAllHeaders(), response
							.getStatusLine().getStatusCode());

			String timingLog = "";
			if (DebugConfig.enabled) {
				// Instances are re-serialized for the log only when debugging is on.
				timingLog = writeMapper.writeValueAsString(result.getInstances());
			}

			timingLog = "tojson:" + serializeMillis + "/req-res:" + requestMillis + "/relnettime:" + netMillis + "/wa:" + waMillis + "/u8:" + u8Millis + "/toObject:" + parseMillis + "\nJackSon转换后:" + timingLog;
			if (DebugConfig.enabled) {
				LogUtils.info(ComponentRequester.class, timingLog);
			}
			// The timing line is written to the log file on every successful network request,
			// whatever DebugConfig says.
			LogUtils.writeLogToFile(timingLog);
			return result;
		} catch (Throwable t) {
			// 受检异常不做声明，原样抛出
			throw sneakyThrow(t);
		} finally {
			// Runs on success, on early returns and on thrown errors alike.
			if (client != null) {
				client.getConnectionManager().shutdown();
			}
		}
	}

	/**
	 * The cast to T is erased at runtime, so any Throwable, checked ones included, is rethrown
	 * unchanged without being declared or wrapped; the return type lets callers write throw
	 * sneakyThrow(t).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private String normalizeJson(String body) {
		try {
			String content = body;
			try {
				// A plain text replace over the whole reply; for example {"@name":"x"} becomes
				// {"name":"x"}, and any string value equal to @name is changed the same way.
				content = body.replaceAll("\"@name\"", "\"name\"");
				body = content;
			} catch (Exception e) {
			}

			// The reply must hold a wacomponents object with a wacomponent array; each component
			// is reshaped in place.
			JSONObject jresponse = new JSONObject(body);
			JSONArray componentLists = jresponse.getJSONObject("wacomponents")
					.getJSONArray("wacomponent");
			for (int i = 0; i < componentLists.length(); i++) {
				JSONObject jo = componentLists.getJSONObject(i);
				flattenResponseLists(jo);
			}
			content = jresponse.toString();
			return content;
		} catch (Exception e) {
			// On any failure the @name-replaced text is returned without the list flattening.
			return body;
		}
	}
}
