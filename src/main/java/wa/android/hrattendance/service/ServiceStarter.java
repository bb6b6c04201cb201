/*
 * Runnable that calls MessageNotifyService.start. onCreate submits it to the push client's task
 * submitter.
 */
package wa.android.hrattendance.service;

class ServiceStarter implements Runnable {

	  final MessageNotifyService service;

	  ServiceStarter(MessageNotifyService service) {
	    this.service = service;
	  }

	  @Override
	  public void run() {
	    service.start();
	  }
	}
