/*
 * Serializable base type for exchanged entities; it declares no members.
 */
package com.rentedex.ocip.org.entity;

import java.io.Serializable;

public class OcipEntity implements Serializable {

}
