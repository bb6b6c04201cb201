package nc.bs.framework.component;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ERP platform's registry of thread-scope post-processors: hooks kept by name for
 * the calling thread until the host ends the transaction and runs them.
 */
public class RemoteProcessComponetFactory {

	private final ThreadLocal<Map<String, RemoteProcessComponent>> hooks = ThreadLocal
			.withInitial(LinkedHashMap::new);

	public RemoteProcessComponent getThreadScopePostProcess(String name) {
		return hooks.get().get(name);
	}

	public void addThreadScopePostProcess(String name, RemoteProcessComponent component) {
		hooks.get().put(name, component);
	}

	/** The host's part at a successful end of transaction. */
	public void postProcess() {
		for (RemoteProcessComponent hook : drain()) {
			hook.postProcess();
		}
	}

	/** The host's part at a failed end of transaction. */
	public void postErrorProcess(Throwable exception) {
		for (RemoteProcessComponent hook : drain()) {
			hook.postErrorProcess(exception);
		}
	}

	private List<RemoteProcessComponent> drain() {
		List<RemoteProcessComponent> list = new ArrayList<RemoteProcessComponent>(hooks.get().values());
		hooks.get().clear();
		return list;
	}
}
