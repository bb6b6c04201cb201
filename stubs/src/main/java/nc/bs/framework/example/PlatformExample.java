package nc.bs.framework.example;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.common.NCLocator;
import nc.bs.framework.common.RuntimeEnv;
import nc.bs.framework.component.RemoteProcessComponetFactory;
import nc.bs.pub.filesystem.IFileSystemService;
import nc.bs.sm.accountmanage.ClassAdjustSupport;
import nc.bs.sm.accountmanage.ClassUpdateRegs;
import nc.bs.sm.accountmanage.DBMLParse;
import nc.bs.sm.accountmanage.IUpdateAccount;
import nc.bs.sm.busilog.itf.IBusiLogService;
import nc.bs.sm.busilog.util.BusiLogServiceUtil;
import nc.bs.sm.logoperation.itf.ILogOperationQueryService;
import nc.itf.uap.IUAPQueryBS;
import nc.md.persist.designer.vo.ClassVO;
import nc.mobile.app.itf.IConfirmationService;
import nc.mobile.app.util.MobileAppUtil;
import nc.mobile.app.vo.MobileAppDevVO;
import nc.pub.billcode.BillCodeUtils;
import nc.pub.billcode.predataproc.itf.BillCodeBaseLightVO;
import nc.pub.billcode.predataproc.itf.BillCodeElemLightVO;
import nc.pub.billcode.predataproc.itf.BillCodeRuleLightVO;
import nc.pub.billcode.predataproc.itf.BillCodeVOConvert;
import nc.pub.billcode.vo.BillCodeRuleVO;
import nc.pub.billcode.vo.EntityMetaVO;
import nc.vo.pub.appendproduct.AppendProductConfig;
import nc.vo.sm.busilog.BusiLogVO;

/**
 * Example host for the server-side modules. It does the ERP platform's part (sets the platform's
 * home and services, creates the tables the jobs read, runs the end-of-transaction hooks) and runs
 * each job on input it makes, printing the results.
 */
public class PlatformExample {

	private static File home;

	/** Starts the stand-in platform once per process and returns its home. */
	public static synchronized File start() throws IOException {
		if (home != null) {
			return home;
		}
		home = Files.createTempDirectory("nchome").toFile();
		System.setProperty("nc.server.location", home.getPath());
		RuntimeEnv.getInstance().setRunningInServer(true);
		NCLocator locator = NCLocator.getInstance();
		locator.register("RemoteProcessComponetFactory", new RemoteProcessComponetFactory());
		locator.register(IBusiLogService.class.getName(), new PlatformServices.BusiLogService());
		locator.register(ILogOperationQueryService.class.getName(), new PlatformServices.LogOperationQueryService());
		locator.register(IUAPQueryBS.class.getName(), new PlatformServices.UAPQueryBS());
		locator.register(IFileSystemService.class.getName(), new PlatformServices.FileSystemService());
		locator.register(IConfirmationService.class.getName(), new PlatformServices.ConfirmationService());
		BaseDAO dao = new BaseDAO();
		dao.executeUpdate("create table sm_log_mode (pk_logconfig varchar(20) primary key, type varchar(2),"
				+ " pk_group varchar(20), recordmodel int)");
		dao.executeUpdate("create table sm_log_busilogrule (pk_busiconfig varchar(20) primary key,"
				+ " pk_metadata varchar(50), pk_group varchar(20))");
		dao.executeUpdate("create table md_operation (id varchar(50) primary key, namespace varchar(50),"
				+ " entityname varchar(50), name varchar(50), displayname varchar(100))");
		dao.executeUpdate("create table sm_busilog (pk_busilog varchar(20) primary key, pk_busiobj varchar(50),"
				+ " busiobjcode varchar(50), busiobjname varchar(100), logmsg varchar(500), orgpk_busiobj varchar(20),"
				+ " typepk_busiobj varchar(50), busiobjtypename varchar(100), pk_operation varchar(50),"
				+ " operationname varchar(50), operateresult varchar(50), pk_group varchar(20),"
				+ " md_namespace varchar(50), md_name varchar(50))");
		dao.executeUpdate("create table sm_log_operation (pk_operation varchar(20) primary key,"
				+ " pk_metadata varchar(50), code varchar(50), operationname varchar(100))");
		dao.executeUpdate("create table md_component (id varchar(50), versiontype int, resmodule varchar(50))");
		dao.executeUpdate("create table sm_pub_filesystem (filepath varchar(500) primary key, creator varchar(50))");
		return home;
	}

	/** The host's end of a transaction: runs the hooks registered during it. */
	public static void endTransaction(Throwable failure) {
		RemoteProcessComponetFactory factory = (RemoteProcessComponetFactory) NCLocator.getInstance()
				.lookup("RemoteProcessComponetFactory");
		if (failure == null) {
			factory.postProcess();
		} else {
			factory.postErrorProcess(failure);
		}
	}

	public static void main(String[] args) throws Exception {
		File home = start();
		System.out.println("platform home: " + home);
		billCodes();
		businessLogs();
		accountUpgrade(home);
		metadataResources(home);
		multilingualCsv();
		mobileApp();
		productConfig(home);
	}

	/** A rule "HR" + the date + a 4-digit serial, in its light form. */
	public static BillCodeRuleLightVO sampleRule() {
		BillCodeRuleLightVO rule = new BillCodeRuleLightVO();
		rule.basevo = new BillCodeBaseLightVO();
		rule.basevo.codescope = "g";
		rule.basevo.format = "yyyyMMdd";
		rule.basevo.nbcrcode = "6404";
		rule.basevo.rulecode = "HRLEAVE";
		rule.basevo.pk_group = "GROUP1";
		rule.basevo.isautofill = "Y";
		rule.elems = new BillCodeElemLightVO[] { elem(1, 2, "1", 3, 8), elem(2, 3, "", 0, 4), elem(0, 0, "HR", 0, 2) };
		return rule;
	}

	private static BillCodeElemLightVO elem(int eorder, int type, String value, int isrefer, int length) {
		BillCodeElemLightVO elem = new BillCodeElemLightVO();
		elem.eorder = eorder;
		elem.elemtype = type;
		elem.elemvalue = value;
		elem.isrefer = isrefer;
		elem.elemlenth = length;
		return elem;
	}

	private static void billCodes() {
		System.out.println("\n== bill code rule: light/weight conversion, keys and serials");
		BillCodeRuleVO rule = BillCodeVOConvert.LightBillRuleVO2Weight(sampleRule());
		System.out.println("weight rule: scope " + rule.getBaseVO().getCodescope() + ", autofill "
				+ rule.getBaseVO().getIsAutofill() + ", used " + rule.getBaseVO().getIsused());
		BillCodeRuleLightVO back = BillCodeVOConvert.WeightBillRuleVO2Light(rule);
		System.out.println("light again: isautofill=" + back.basevo.isautofill + " iseditable="
				+ back.basevo.iseditable + " elements=" + back.elems.length);
		System.out.println("org key: " + BillCodeUtils.getOrgKey(rule, "GROUP1", "ORG1", null));
		String code = "HR202401150042";
		System.out.println("serial of " + code + ": " + BillCodeUtils.checkReturnCode(code, rule.getElems()));
		System.out.println("key of returned " + code + ": "
				+ BillCodeUtils.getRtnBillCodeOrgKey(rule, "GROUP1", "ORG1", null, code));
	}

	private static void businessLogs() {
		System.out.println("\n== business logs: mode and rule filtering, written at the end of the transaction");
		BaseDAO dao = new BaseDAO();
		dao.executeUpdate("insert into sm_log_mode values ('M1', '1', 'GROUP1', 3), ('M2', '1', 'GROUP2', 1),"
				+ " ('M3', '1', 'GROUP3', 2)");
		dao.executeUpdate("insert into sm_log_busilogrule values ('R1', 'MD-LEAVE', 'GROUP3')");
		dao.executeUpdate("insert into md_operation values ('MD-LEAVE', 'hr', 'leave', 'approve', 'Approve leave')");
		InvocationInfoProxy.getInstance().setGroupId("GROUP1");
		BusiLogServiceUtil.insertWhenTransactionSucceed(new BusiLogVO[] { log(null, null, "LV-1 saved"),
				log("GROUP2", null, "LV-2 saved"), log("GROUP3", "MD-LEAVE", "LV-3 approved"),
				log("GROUP3", "MD-TRAVEL", "TR-4 approved"), log("GROUP3", null, "LV-5 approved") });
		endTransaction(null);
		BusiLogServiceUtil.insertWhenTransactionSucceed(new BusiLogVO[] { log("GROUP1", null, "LV-6 saved") });
		endTransaction(new IllegalStateException("transaction rolled back"));
		BusiLogServiceUtil.insertBusiLog(log("GROUP2", null, "LV-7 outside a transaction"), false);
		BusiLogServiceUtil.insertBusiLog(log("GROUP1", null, "LV-8 outside a transaction"), false);
		endTransaction(null);
		List<Map<String, Object>> rows = rows("select logmsg, pk_group, typepk_busiobj from sm_busilog order by logmsg");
		rows.forEach(row -> System.out.println("written: " + row));
	}

	/** A log of a leave request; without a type it names the metadata operation instead. */
	public static BusiLogVO log(String pk_group, String typepk, String msg) {
		BusiLogVO vo = new BusiLogVO();
		vo.setPk_group(pk_group);
		vo.setTypepk_busiobj(typepk);
		vo.setMd_namespace("hr");
		vo.setMd_name("leave");
		vo.setOperationname("approve");
		vo.setLogmsg(msg);
		return vo;
	}

	private static void accountUpgrade(File home) throws Exception {
		System.out.println("\n== account upgrade: au.xml register store and load, upload folder migration");
		ClassUpdateRegs regs = new ClassUpdateRegs();
		regs.regs = new ClassAdjustSupport.ClassUpdateReg[] {
				reg(2, "nc.bs.pub.filesystem.update.UploadFileSystemUpdate", "NU, pu"),
				reg(1, "java.lang.Object", "all") };
		ClassAdjustSupport.store(regs);
		ClassAdjustSupport.classRegs = null;
		for (ClassAdjustSupport.ClassUpdateReg reg : ClassAdjustSupport.getClassUpdateRegs()) {
			System.out.println("registered: " + reg.index + " " + reg.className + " " + reg.getConds());
		}
		IUpdateAccount[] hooks = ClassAdjustSupport.getDefaultIUpdateAccounts(true, true);
		System.out.println("hooks for an update of a new install: " + hooks.length);
		File upload = new File(home, "webapps/nc_web/ncupload/hr%202024/leave");
		upload.mkdirs();
		Files.write(new File(upload, "note.txt").toPath(), "scan".getBytes(StandardCharsets.UTF_8));
		for (IUpdateAccount hook : hooks) {
			hook.doAfterUpdateData("uap", "5.5.1");
		}
		rows("select filepath, creator from sm_pub_filesystem order by filepath")
				.forEach(row -> System.out.println("file node: " + row));
		System.out.println("ncupload_bak exists: " + new File(home, "webapps/nc_web/ncupload_bak").isDirectory());
	}

	public static ClassAdjustSupport.ClassUpdateReg reg(int index, String className, String conds) {
		ClassAdjustSupport.ClassUpdateReg reg = new ClassAdjustSupport.ClassUpdateReg();
		reg.index = index;
		reg.module = "uap";
		reg.className = className;
		reg.conds = conds;
		return reg;
	}

	private static void metadataResources(File home) throws IOException {
		System.out.println("\n== metadata resource module lookup");
		new BaseDAO().executeUpdate("insert into md_component values ('hrcomp', 0, 'hrres')");
		File langres = new File(home, "langres");
		langres.mkdirs();
		Files.write(new File(langres, "hrres.properties").toPath(),
				"leave.name=Leave request (hr resources)\n".getBytes(StandardCharsets.UTF_8));
		System.out.println("translated: " + entityMeta("hrcomp", "leave.name", "Leave"));
		System.out.println("no resource module: " + entityMeta("othercomp", "leave.name", "Travel"));
	}

	public static EntityMetaVO entityMeta(String component, String resid, String displayName) {
		ClassVO cls = new ClassVO();
		cls.setComponentID(component);
		cls.setVersionType(0);
		cls.setResid(resid);
		cls.setDisplayName(displayName);
		EntityMetaVO meta = new EntityMetaVO();
		meta.setMetavo(cls);
		return meta;
	}

	private static void multilingualCsv() {
		System.out.println("\n== multilingual CSV parse");
		String csv = "sm_funcregister\nfun_code,fun_name,fun_name2\nHR01,\"Leave, travel\",Urlaub\n\nHR02,broken\n";
		DBMLParse parse = new DBMLParse("UTF-8");
		parse.load(new ByteArrayInputStream(csv.getBytes(StandardCharsets.UTF_8)));
		System.out.println("table " + parse.getTablename() + ", columns " + Arrays.toString(parse.getMetainfo()));
		parse.getDatalist().forEach(row -> System.out.println("row " + String.join(" | ", row)));
	}

	private static void mobileApp() {
		System.out.println("\n== mobile app: device check, licence check, data source check");
		MobileAppDevVO dev = new MobileAppDevVO();
		dev.setDevid("DEV-1");
		dev.setDevtype("1");
		System.out.println("device DEV-1: " + MobileAppUtil.confirmDevInfo(dev).isConfirmedSucess());
		System.out.println("device without id: " + MobileAppUtil.confirmDevInfo(new MobileAppDevVO()).getConfirmedMsg());
		System.out.println("licence: " + MobileAppUtil.confirmLicence("USER1", "hrattendance", "KEY-1",
				BaseDAO.DATASOURCE, dev).getConfirmedMsg());
		System.out.println("data source design: " + MobileAppUtil.confirmDsName(BaseDAO.DATASOURCE).isConfirmedSucess());
		System.out.println("data source other: " + MobileAppUtil.confirmDsName("other").getConfirmedMsg());
	}

	private static void productConfig(File home) throws IOException {
		System.out.println("\n== append-product config");
		AppendProductConfig config = AppendProductConfig.getInstance();
		config.setIUFODsName("iufo_ds");
		config.setNCPortalProp("ncportal.theme", "blue");
		config.setNCPortalDsName("portal_ds");
		System.out.println("iufo ds " + config.getIUFODsName() + ", portal ds " + config.getNCPortalDsName()
				+ ", theme " + config.getNCPortalProp("ncportal.theme"));
		for (String name : new String[] { "iufo.properties", "ncportal.properties" }) {
			File file = new File(home, "ierp/bin/appendproduct/" + name);
			Files.readAllLines(file.toPath()).stream().filter(line -> !line.startsWith("#"))
					.forEach(line -> System.out.println(name + ": " + line));
		}
	}

	/** The rows of a query, for printing. */
	public static List<Map<String, Object>> rows(String sql) {
		return new BaseDAO().executeQuery(sql, rs -> {
			List<Map<String, Object>> list = new java.util.ArrayList<Map<String, Object>>();
			while (rs.next()) {
				Map<String, Object> row = new java.util.LinkedHashMap<String, Object>();
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					row.put(rs.getMetaData().getColumnLabel(i).toLowerCase(), rs.getObject(i));
				}
				list.add(row);
			}
			return list;
		});
	}
}
