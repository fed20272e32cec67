/*
 * Marker interface that makes the exchange model types Serializable.
 */
package com.rentedex.ocip.exchange.model;

import java.io.Serializable;

public interface IStandData extends Serializable {


}
