package nc.bs.framework.component;

/**
 * Stand-in for the ERP platform's hook around a remote call: the host runs postProcess when the
 * transaction succeeds and postErrorProcess when it fails.
 */
public interface RemoteProcessComponent {

	void preProcess();

	void postProcess();

	void postErrorProcess(Throwable exception);
}
