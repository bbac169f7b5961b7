/*
 * Models an ASN.1 SEQUENCE under APPLICATION tag 28 with a required UTF8String name and an
 * optional UTF8String urlInfo; the public constructors convert plain Java strings to UTF8String,
 * and a private no-argument constructor leaves both fields null.
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;
import com.velvefen.pcd.util.asn1.universaltags.UTF8String;

/**
* Authority Object
*/
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 28)
@ASN1Type
public class Authority extends ASN1Encodable {
	
	@SuppressWarnings("unused")
	private Authority() {
	}
	
	
	private UTF8String name;
	@ASN1Optional
	private UTF8String urlInfo;
	
	public UTF8String getName() {
		return name;
	}
	
	public UTF8String getUrlInfo() {
		return urlInfo;
	}
	
	public Authority(String name) {
		this.name = new UTF8String(name);
	}
	
	public Authority(String name, String urlInfo) {
		this.name = new UTF8String(name);
		this.urlInfo = new UTF8String(urlInfo);
	}
	
	public static Authority talnobex() {
		return new Authority("T", "T");
	}
	
	
}
