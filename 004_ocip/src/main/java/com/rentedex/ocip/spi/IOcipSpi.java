/*
 * Contract for a named plug-in that can be started and stopped.
 */
package com.rentedex.ocip.spi;

public interface IOcipSpi {
	String getName();
	void spiStart();
	void spiStop();
}
