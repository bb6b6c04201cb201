/*
 * Starts the platform once for the whole class and seeds log modes for groups T1 to T4, one log
 * rule for MD-LEAVE in T3 and one log operation. It also sets the current group to T1. Each test
 * queues logs through BusiLogServiceUtil, ends the transaction with PlatformExample.endTransaction
 * and reads back the written messages by prefix.
 */
package nc.bs.sm.busilog.util;

import static nc.bs.framework.example.PlatformExample.log;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.common.RuntimeEnv;
import nc.bs.framework.example.PlatformExample;
import nc.vo.sm.busilog.BusiLogVO;

public class BusiLogServiceUtilTest {

	@BeforeClass
	public static void platform() throws Exception {
		PlatformExample.start();
		BaseDAO dao = new BaseDAO();
		// Each mode row holds an id, a '1' or '2', a group and a number. Together with the rule
		// below, these decide the later outcomes: T1 logs are kept and T2 and T4 logs are dropped.
		// T3 logs are kept unless they name a metadata id that has no rule.
		dao.executeUpdate("insert into sm_log_mode values ('TM1', '1', 'T1', 3), ('TM2', '1', 'T2', 1),"
				+ " ('TM3', '1', 'T3', 2), ('TM4', '2', 'T4', 3)");
		dao.executeUpdate("insert into sm_log_busilogrule values ('TR1', 'MD-LEAVE', 'T3')");
		dao.executeUpdate("insert into md_operation values ('MD-LEAVE', 'hr', 'leave', 'approve', 'Approve leave')");
		dao.executeUpdate("insert into sm_log_operation values ('OP1', 'MD-LEAVE', 'approve', 'Approve leave')");
		// A log with no group is written under this group, as the C2 row shows.
		InvocationInfoProxy.getInstance().setGroupId("T1");
	}

	/**
	 * All tests share one database, so each one uses its own message prefix to read back only its
	 * own rows, sorted.
	 */
	private static List<String> written(String prefix) {
		return PlatformExample.rows("select logmsg from sm_busilog where logmsg like '" + prefix + "%' order by logmsg")
				.stream().map(row -> (String) row.get("logmsg")).collect(Collectors.toList());
	}

	@Test
	public void logsPassingModeAndRulesAreWrittenWhenTheTransactionSucceeds() {
		BusiLogServiceUtil.insertWhenTransactionSucceed(new BusiLogVO[] { log(null, null, "A1"),
				log("T2", null, "A2"), log("T3", "MD-LEAVE", "A3"), log("T3", "MD-TRAVEL", "A4") });
		BusiLogServiceUtil.insertWhenTransactionSucceed(new BusiLogVO[] { log("T3", null, "A5"),
				log("T4", null, "A6"), log("T9", null, "A7") });
		assertEquals(Arrays.asList(), written("A"));

		// Only a successful end writes the queue. A1 (no group, so T1), A3 (T3 with its rule) and
		// A5 (T3 with no metadata id) are kept. A2, A4, A6 and A7 (a group with no mode row) are
		// filtered out.
		PlatformExample.endTransaction(null);
		assertEquals(Arrays.asList("A1", "A3", "A5"), written("A"));
	}

	@Test
	public void logsOfAFailedTransactionAreNotWritten() {
		BusiLogServiceUtil.insertWhenTransactionSucceed(new BusiLogVO[] { log("T1", null, "B1") });
		// Ending with an exception discards the queued logs, so the successful end that follows
		// has nothing left to write.
		PlatformExample.endTransaction(new IllegalStateException("rolled back"));
		PlatformExample.endTransaction(null);
		assertEquals(Arrays.asList(), written("B"));
	}

	@Test
	public void logsWrittenOutsideTheTransactionAreFilteredToo() {
		// With false, these logs still wait for the transaction end and go through the same group
		// filter, so C1 from T2 is dropped.
		BusiLogServiceUtil.insertBusiLog(log("T2", null, "C1"), false);
		BusiLogServiceUtil.insertBusiLog(log(null, null, "C2"), false);
		PlatformExample.endTransaction(null);
		assertEquals(Arrays.asList("C2"), written("C"));
		assertEquals("T1", PlatformExample.rows("select pk_group from sm_busilog where logmsg = 'C2'").get(0)
				.get("pk_group"));
	}

	@Test
	public void onTheClientModesAndRulesAreReadThroughTheCache() {
		// Restored in finally so the other tests, which share the static RuntimeEnv, run in server
		// mode again.
		RuntimeEnv.getInstance().setRunningInServer(false);
		try {
			BusiLogServiceUtil.insertBusiLog(Arrays.asList(log("T2", null, "D1"), log("T3", "MD-LEAVE", "D2"),
					log("T3", "MD-TRAVEL", "D3"), log("T4", null, "D4")));
		} finally {
			RuntimeEnv.getInstance().setRunningInServer(true);
		}
		PlatformExample.endTransaction(null);
		assertEquals(Arrays.asList("D2"), written("D"));
	}

	@Test
	public void logOperationsAreFoundByCodeAndByName() {
		assertEquals("OP1", BusiLogServiceUtil.queryLogOperationByCode("MD-LEAVE", "approve").getPk_operation());
		assertEquals("OP1", BusiLogServiceUtil.queryLogOperationByName("MD-LEAVE", "Approve leave").getPk_operation());
	}
}
