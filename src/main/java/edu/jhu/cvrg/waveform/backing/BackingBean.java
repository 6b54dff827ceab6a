package edu.jhu.cvrg.waveform.backing;

import org.apache.log4j.Logger;

public class BackingBean {

	/**
	 * Returns the Log4J Logger for the runtime class
	 */

	protected Logger getLog() {
		// Uses getClass(), so subclasses log under their own class name.
		return Logger.getLogger(this.getClass());
	}
	
}
