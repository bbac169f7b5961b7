/*
 * Stores an interface major and minor version as two ints in an ASN.1 sequence, with setters and a
 * readable string form for logging.
 */
package com.talnobex.asn1types.talnobex;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;

@ASN1Sequence
public class TAVersion extends ASN1Encodable {
	private int  interfaceMajorVersion;
	private int  interfaceMinorVersion;

	public TAVersion(int interfaceMajorVersion, int interfaceMinorVersion) {
		this.interfaceMajorVersion = interfaceMajorVersion;
		this.interfaceMinorVersion = interfaceMinorVersion;
	}

	/**
	 * Leaves both version numbers at the int default of 0.
	 */
	private TAVersion() {
	}

	public int getInterfaceMajorVersion() {
		return interfaceMajorVersion;
	}

	public int getInterfaceMinorVersion() {
		return interfaceMinorVersion;
	}

	public void setInterfaceMajorVersion(int interfaceMajorVersion) {
		this.interfaceMajorVersion = interfaceMajorVersion;
	}

	public void setInterfaceMinorVersion(int interfaceMinorVersion) {
		this.interfaceMinorVersion = interfaceMinorVersion;
	}

	/**
	 * Prints both fields by name; major 1 and minor 2 give TAVersion{interfaceMajorVersion=1,
	 * interfaceMinorVersion=2}.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("TAVersion{");
		sb.append("interfaceMajorVersion=").append(interfaceMajorVersion);
		sb.append(", interfaceMinorVersion=").append(interfaceMinorVersion);
		sb.append('}');
		return sb.toString();
	}
}
