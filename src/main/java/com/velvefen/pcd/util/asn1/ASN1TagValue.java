/*
 * Holds an ASN.1 tag as class, number and an explicit flag. equals, hashCode and compareTo use
 * only class and number, so the same tag marked EXPLICIT and IMPLICIT compares equal. Ordering is
 * by class first, then number.
 */
package com.velvefen.pcd.util.asn1;

import java.lang.reflect.AnnotatedElement;

/** 
 * This class represents an ASN.1 tag value.
 *
 * The `ASN1Tag` annotation accepts initialization parameters
 * of the same format as the constructor of this class. 
 */
public final class ASN1TagValue implements Comparable<ASN1TagValue>
{
	ASN1Class _class;
	int number;
	boolean explicit;

	public ASN1TagValue(ASN1Class _class, int number, boolean explicit)
	{
		this._class = _class;
		// Numbers must be non-negative.
		if (number < 0) throw new IllegalArgumentException("ASN1Tag can't accept a negative tag number: " + number);
		// UNIVERSAL numbers from 31 up are rejected, keeping them within the single
		// identifier-octet form.
		if (_class.equals(ASN1Class.UNIVERSAL) && number >= 31) throw new IllegalArgumentException("UNIVERSAL tag number can't be >= 31: " + number);
		this.number = number;
		this.explicit = explicit;
	}
	
	public static final ASN1TagValue UNIVERSAL(int tagnum)
	{
		return new ASN1TagValue(ASN1Class.UNIVERSAL, tagnum, false);
	}
	
	/**
	 * Built with explicit = false, so these print as IMPLICIT in toStringWithExplicit.
	 */
	static final ASN1TagValue 
	INTEGER          = UNIVERSAL(2),
	BIT_STRING       = UNIVERSAL(3), 
	OCTET_STRING     = UNIVERSAL(4),
	NULL             = UNIVERSAL(5),
	OBJECT_IDENTIFIER= UNIVERSAL(6),
	SEQUENCE         = UNIVERSAL(16),
	SET              = UNIVERSAL(17),
	BOOLEAN          = UNIVERSAL(1),
	UTF8_STRING      = UNIVERSAL(12); 
	
	public static ASN1TagValue fromElement(AnnotatedElement element)
	{ 
		if (element == null) return null;

		ASN1Tag t = element.getAnnotation(ASN1Tag.class);
		if (t == null) return null;
		
		return new ASN1TagValue(t._class(), t.value(), element.isAnnotationPresent(ASN1Explicit.class));
	}

	public boolean equals(Object o)
	{
		if (!(o instanceof ASN1TagValue)) return false;
		ASN1TagValue other = (ASN1TagValue)o;
		return _class.equals(other._class) && number == other.number;
	}
	
	public ASN1Class getASN1Class() { return _class; }
	public int getNumber() { return number; }
	
	public int hashCode()
	{
		return _class.hashCode() + number;
	}
	
	/**
	 * CONTEXT tags print only the number, e.g. "[0]"; other classes print the class before the
	 * number.
	 */
	public String toString()
	{
		StringBuilder sb = new StringBuilder().append('[');
		if (_class != ASN1Class.CONTEXT)
			sb.append(_class).append(' ');
		sb.append(number).append(']');
		return sb.toString();
	}
	
	public String toStringWithExplicit()
	{
		StringBuilder sb = new StringBuilder().append(toString());
		sb.append(explicit ? " EXPLICIT" : " IMPLICIT");
		return sb.toString();
	}

	@Override
	public int compareTo(ASN1TagValue o) {
		int fc = _class.compareTo(o._class);
		if (fc != 0) return fc;
		// Within one class, the lower tag number sorts first.
		return number - o.number;
	}
}
