package com.velvefen.pcd.util.asn1;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

/**
 * Gives the type to decode for a member: the element type when the member is a list.
 */
public interface ASN1Definer
{
	Type getFieldType(Field field);
}
