/*
 * Gives plug-ins a default lifecycle where start and stop do nothing and getName returns null
 * unless overridden.
 */
package com.rentedex.ocip.spi;

public abstract class OcipSpiAdapter implements IOcipSpi{

    public String getName() {
        return null;
    }

    public void spiStart() {

    }

    public void spiStop() {

    }

}
