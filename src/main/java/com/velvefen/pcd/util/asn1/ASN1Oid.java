/*
 * Models object identifiers as chains of nodes, from a root arc of 0, 1 or 2 down to a leaf; each
 * node holds its arc number, an optional description, its parent and its depth. New nodes are made
 * only through dot(), which interns them in a shared concurrent map so that equal arc paths
 * resolve to one instance. registerOIDs records the field names of public static final constants
 * for toString. The DER path is split across three methods: getSubID merges the first two arcs,
 * writeValueDER emits base-128 subidentifiers from root to leaf, and getContentLengthDER counts
 * the same bytes for DER_ENCODER; readBER reverses this.
 */
package com.velvefen.pcd.util.asn1;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This class represents a node in an OID hierarchy, and also
 * provides particular familiar definitions.
 * 
 */
public final class ASN1Oid
{
	/**
	 * Shared BigInteger constants for the arc limits and the first-arc packing; they must be
	 * declared before the root nodes below, whose constructor reads BIGINT_2 and BIGINT_40.
	 */
	private static final BigInteger BIGINT_2  = BigInteger.valueOf(2L);
	private static final BigInteger BIGINT_40 = BigInteger.valueOf(40L);
	private static final BigInteger BIGINT_80 = BigInteger.valueOf(80L);
	
	/**
	 * We need a map from known OIDs to their names or descriptions.
	 */
	private static ConcurrentHashMap<ASN1Oid, String> oidRegistry = new ConcurrentHashMap<ASN1Oid, String>();
	
	/**
	 * We want to internalize all OIDs as they are created,
	 * so that binary comparisons are possible and we don't
	 * create a ton of copies.
	 */
	private static ConcurrentHashMap<ASN1Oid, ASN1Oid> internalizedOIDs = new ConcurrentHashMap<ASN1Oid, ASN1Oid>();

	/**
	 * The roots are the only nodes built directly through the private constructor; they enter
	 * internalizedOIDs later, when registerOIDs walks each constant's parent chain.
	 */
	public static final ASN1Oid
	itu_t                 = new ASN1Oid(null, "itu-t", BigInteger.ZERO),
	iso                   = new ASN1Oid(null, "iso"  , BigInteger.ONE),
	joint_iso_itu_t       = new ASN1Oid(null, "joint-iso-itu-t", BIGINT_2);
	 
	/**
	 * Each dot() appends one arc, so pkcs1 is 1.2.840.113549.1.1 and sha256WithRSAEncryption is
	 * 1.2.840.113549.1.1.11.
	 */
	public static final ASN1Oid
	rsa                   = iso.dot("member-body", 2L).dot("us", 840L).dot("rsadsi", 113549L),
	pkcs                  = rsa.dot("pkcs", 1),
	pkcs1                 = pkcs.dot(1),
	rsaEncryption         = pkcs1.dot(1),
	md2WithRSAEncryption  = pkcs1.dot(2),
	md5WithRSAEncryption  = pkcs1.dot(4),
	sha1WithRSAEncryption = pkcs1.dot(5),
	id_RSAES_OAEP         = pkcs1.dot(7),
	id_mgf1               = pkcs1.dot(8),
	id_RSASSA_PSS         = pkcs1.dot(10),
	sha256WithRSAEncryption = pkcs1.dot(11),
	sha384WithRSAEncryption = pkcs1.dot(12),
	sha512WithRSAEncryption = pkcs1.dot(13);
	
	public static final ASN1Oid
	nistalgorithms = joint_iso_itu_t .dot("country", 16).dot("us", 840).dot("organization", 1).dot("gov", 101).dot("csor", 3).dot("nistalgorithms", 4),
	id_sha256      = nistalgorithms  .dot("hashalgs", 2).dot(1);
	
	public static final ASN1Oid
	id_sha1        = iso .dot("identified-organization", 3).dot("oiw", 14).dot("secsig", 3).dot("algorithms", 2).dot(26);

	static {
		// Runs after every constant above, because static initializers run in textual order, so
		// all of them are named and their ancestors interned.
		registerOIDs(ASN1Oid.class);
	}

	public static void registerOIDs(Class<?> c)
	{
		// The containsKey/put pair below is not atomic on its own; holding the class lock keeps
		// concurrent registrations from interleaving.
		synchronized(ASN1Oid.class) {
			for (Field f : c.getFields()) {
				// getFields returns only public fields, and non-static or non-final ones are
				// skipped.
				if (!Modifier.isFinal(f.getModifiers()) || !Modifier.isStatic(f.getModifiers())) continue;
				if (f.getType() == ASN1Oid.class) {
					ASN1Oid oid = (ASN1Oid)ASN1Object.getField(null, f);
					// put replaces any earlier name for an equal OID, so the last registration
					// wins.
					oidRegistry.put(oid, ASN1Object.getElementName(f));
					ASN1Oid internalOid = oid;
					// Walks from the constant up to its root, interning each ancestor not yet
					// present.
					while (internalOid != null) {
						if (!internalizedOIDs.containsKey(internalOid))
							internalizedOIDs.put(internalOid, internalOid);
						internalOid = internalOid.parentNode;

					}
				}
			}
		}
	}
	
	/**
	 * Builds a candidate node, then returns the interned one if it exists. putIfAbsent covers
	 * another thread interning an equal node between the get and the put. Equality ignores
	 * descriptions, so iso.dot("x", 2) after iso.dot("member-body", 2) returns the member-body
	 * node.
	 */
	public ASN1Oid dot(String s, BigInteger arc)
	{
		ASN1Oid derivedOid = new ASN1Oid(this, s, arc);
		ASN1Oid internalizedOid = internalizedOIDs.get(derivedOid);
		if (internalizedOid != null)
			return internalizedOid;
		
		internalizedOid = internalizedOIDs.putIfAbsent(derivedOid, derivedOid);
		return internalizedOid != null ? internalizedOid : derivedOid;
	}
	
	public ASN1Oid dot(String s, long arc)
	{
		return dot(s, BigInteger.valueOf(arc));
	}

	/**
	 * Without a description, toString prints just the number for this arc.
	 */
	public ASN1Oid dot(BigInteger arc)
	{
		return dot(null, arc);
	}

	public ASN1Oid dot(long arc)
	{
		return dot(null, arc);
	}

	/**
	 * Never negative; below 40 for a child of root 0 or 1.
	 */
	private BigInteger arc = null;
	
	private ASN1Oid parentNode = null;
	
	private int level;
	
	/**
	 * Shown by toString as name(arc); not used by equals or hashCode.
	 */
	private String arcDescription = null;
	
	/**
	 * The constructor is private to prevent uncontrolled issuing of node objects that would
	 * not be internalized in <code>internalizedOIDs</code>; use the <code>dot()</code> method
	 * on existing nodes to build longer nodes.
	 * <em>Be sure you really understand what you're doing if you change this...</em>
	 */
	private ASN1Oid(ASN1Oid parent, String description, BigInteger arc)
	{
		if (arc.signum() < 0) throw new IllegalArgumentException();
		if (parent == null && arc.compareTo(BIGINT_2) > 0) throw new IllegalArgumentException();
		// A child of root 0 or 1 must stay below 40 because getSubID packs it as 40*root+arc: 1.39
		// packs to 79, but 1.40 would give 80, which readBER decodes as 2.0. Children of root 2
		// have no upper limit.
		if (parent != null && parent.parentNode == null && !parent.arc.equals(BIGINT_2) && arc.compareTo(BIGINT_40) >= 0) throw new IllegalArgumentException();
		
		this.parentNode = parent;
		this.arcDescription = description;
		this.arc = arc;

		if (parent == null) {
			this.level = 0;
			return;
		}
		else {
			this.level = parent.level + 1;
		}
	}
	
	/**
	 * A root returns its own arc, a second-level node returns the packed pair (1.2 gives 42), and
	 * deeper nodes return their own arc.
	 */
	private BigInteger getSubID()
	{
		// The first two arcs are combined into a single subidentifier
		return parentNode == null ? this.arc : parentNode.parentNode == null ? parentNode.arc.multiply(BIGINT_40).add(arc) : arc;
	}
	
	/**
	 * Compares arcs while walking both parent chains, so two nodes are equal only when every arc
	 * matches and both chains have the same depth.
	 */
	public boolean equals(Object o)
	{
		if (!(o instanceof ASN1Oid))
			return false;
		
		ASN1Oid other = (ASN1Oid) o;
		
		if (parentNode == null) {
			if (other.parentNode == null)
				return arc.equals(other.arc);
			else
				return false;
		}
		else {
			if (other.parentNode == null)
				return false;
			else  {
				if (arc.equals(other.arc) == false)
					return false;
				
				return parentNode.equals(other.parentNode);
			}
		}
	}
	
	public int getContentLengthDER()
	{
		// Each byte carries 7 bits, so 840 (10 bits) takes (10+6)/7 = 2 bytes. Recursion stops at
		// the second level because that node already covers the first two arcs.
		int nBytes = (getSubID().bitLength() + 6) / 7;
		if (nBytes == 0) nBytes = 1; // a zero subID still takes one byte
		if (parentNode == null || parentNode.parentNode == null)
			return nBytes;
		else
			return nBytes + parentNode.getContentLengthDER();
	}
	
	public int hashCode()
	{
		// Folds the parent's hash in with factor 31 and adds the arc's hash, so nodes that are
		// equal under equals also hash equal.
		int parentHashCode = (parentNode == null) ? 1193046 : (parentNode.hashCode() * 31 + 1193046);
		return parentHashCode + arc.hashCode();
	}
	
	/**
	 * Recursion prints from the root down, separated by spaces, e.g. "iso(1) member-body(2)
	 * us(840) rsadsi(113549) pkcs(1) 1" for pkcs1.
	 */
	private void toString(StringBuilder sb)
	{
		if (parentNode != null) {
			parentNode.toString(sb);
			sb.append(' ');
		}

		if (arcDescription != null) {
			sb.append(arcDescription).append('(').append(arc).append(')');
		}
		else {
			sb.append(arc);
		}
	}
	
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		
		// The registered name, when there is one, appears between -- markers before the braces.
		String oidName = oidRegistry.get(this);
		sb.append("OBJECT IDENTIFIER ");
		if (oidName != null) {
			sb.append("-- " + oidName + " --");
		}
		sb.append(" { ");
		toString(sb);
		sb.append("}");
		
		return sb.toString();
	}
	
	/**
	 * Reads the content of a BER-encoded OBJECT IDENTIFIER.
	 *  
	 * @param decoder
	 * @throws IOException
	 */
	public static ASN1Oid readBER(BERDecoder decoder) throws IOException
	{
		if (decoder.isConstructed())
			throw new BERDecodingException(decoder, "OBJECT IDENTIFIER cannot be constructed");
		ASN1Oid nextNode = null;
		
		// The OID content is read between openContent and closeContent; empty content skips the
		// loop and returns null.
		decoder.openContent();

		while (decoder.eof() == false) {
			int w;
			BigInteger subID = BigInteger.ZERO;
			// Accumulates base-128 digits while the high bit marks a continuation: bytes 0x86 0x48
			// give 6*128+72 = 840.
			do {
				w = decoder.readByte();
				subID = subID.shiftLeft(7).add(BigInteger.valueOf(w & 0x7f));
			}
			while ((w & 0x80) != 0);
			
			// The first subidentifier holds two arcs. From 80 it is root 2 with the excess as its
			// arc, so arcs under 2 can exceed 39. From 40 it is root 1, otherwise root 0; for
			// example 42 gives iso then arc 2.
			if (nextNode == null) {
				if (subID.compareTo(BIGINT_80) >= 0) {
					nextNode = ASN1Oid.joint_iso_itu_t;
					subID = subID.subtract(BIGINT_80);
				}
				else if (subID.compareTo(BIGINT_40) >= 0) {
					nextNode = ASN1Oid.iso;
					subID = subID.subtract(BIGINT_40);
				}
				else
					nextNode = ASN1Oid.itu_t;
			}
			
			// Each arc goes through dot(), so the decoded result is the interned instance.
			nextNode = nextNode.dot(subID);
		}
		
		decoder.closeContent();
		
		return nextNode;
	}
	
	public void writeValueDER(DEREncoder encoder) throws IOException
	{
		BigInteger remainingArc = getSubID();

		// Parents are written first so bytes come out root to leaf; the second-level node writes
		// the packed pair and stops the recursion.
		if ( parentNode != null && parentNode.parentNode != null) {
			parentNode.writeValueDER(encoder);
		}

		int nBytes = (remainingArc.bitLength() + 6) / 7;

		// A subID of 0 gives nBytes = 0 above, but at least one byte
		// must be written for the DER to be valid:
		if (nBytes == 0) nBytes = 1;
		
		// Emits 7-bit groups most significant first, with 0x80 on all but the last: for 840,
		// shiftRight(7) gives 6, written 0x86, then 840 & 0x7f gives 0x48.
		while(nBytes != 0) {
			--nBytes;
			int currentArcByte = remainingArc.shiftRight(nBytes * 7).intValue() & 0x7f;
			if (nBytes != 0) currentArcByte |= 0x80;
			encoder.write(currentArcByte);
		};
		
	}

	
	/**
	 * getValueLength and writeValue must agree, which holds because both derive byte counts from
	 * getSubID the same way.
	 */
	static final DEREncoder.DERValueEncoder DER_ENCODER = new DEREncoder.DERValueEncoder() {
		public ASN1TagValue getTag(Object o) {
			return ASN1TagValue.OBJECT_IDENTIFIER;
		}

		public int getValueLength(Object o) {
			return ((ASN1Oid)o).getContentLengthDER();
		}

		public void writeValue(DEREncoder encoder, Object o)
				throws IOException {
			((ASN1Oid)o).writeValueDER(encoder);
		}
		
	};

	
}
