/*
 * Holds, in final fields, four flags saying what to capture, plus lists of body attribute paths,
 * custom headers and matching body contents. customHeadersFor filters the headers by encryption
 * and direction. equals, hashCode and toString all cover the same seven fields, so two rules
 * objects with equal flags and equal lists compare and hash alike. RulesBuilder is a separate
 * mutable holder whose sets drop duplicates and keep insertion order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class AggregatedRules {
	public final boolean shouldCollectQueryParams;
	public final boolean shouldCollectResponseBody;
	public final boolean shouldCollectRequestBody;
	public final boolean shouldCollectStandardHeaders;
	public final List<RequestSchema.BodyAttributePath> bodyAttributes;
	public final List<RequestSchema.CustomHeader> customHeaders;
	public final List<String> matchingBodyContents;

	/**
	 * A mutable accumulator whose LinkedHashSet fields ignore repeated additions and preserve
	 * first-seen order; the sets are raw-typed, so element types are not checked.
	 */
	public static final class RulesBuilder {
		public boolean shouldCollectQueryParams;
		public boolean shouldCollectResponseBody;
		public boolean shouldCollectRequestBody;
		public boolean shouldCollectStandardHeaders;
		public final LinkedHashSet bodyAttributes = new LinkedHashSet();
		public final LinkedHashSet customHeaders = new LinkedHashSet();
		public final LinkedHashSet matchingBodyContents = new LinkedHashSet();
	}

	public AggregatedRules(boolean shouldCollectQueryParams, boolean shouldCollectResponseBody, boolean shouldCollectRequestBody, boolean shouldCollectStandardHeaders, List<RequestSchema.BodyAttributePath> bodyAttributes, List<RequestSchema.CustomHeader> customHeaders, List<String> matchingBodyContents) {
		this.shouldCollectQueryParams = shouldCollectQueryParams;
		this.shouldCollectResponseBody = shouldCollectResponseBody;
		this.shouldCollectRequestBody = shouldCollectRequestBody;
		this.shouldCollectStandardHeaders = shouldCollectStandardHeaders;
		this.bodyAttributes = bodyAttributes;
		this.customHeaders = customHeaders;
		this.matchingBodyContents = matchingBodyContents;
	}

	// Custom headers with the given encryption flag that apply to the given type or to both directions
	public final ArrayList customHeadersFor(boolean encrypted, RequestSchema.Direction2 direction) {
		// A null direction fails fast here, before any header is examined.
		Intrinsics.checkNotNullParameter(direction, "type");
		ArrayList arrayList = new ArrayList();
		Iterator<RequestSchema.CustomHeader> it = this.customHeaders.iterator();
		while (it.hasNext()) {
			RequestSchema.CustomHeader customHeader = it.next();
			// Example: asking for (true, RESPONSE) keeps an encrypted REQUEST_RESPONSE header and
			// an encrypted RESPONSE header, but drops an encrypted REQUEST header and every
			// unencrypted one.
			if (customHeader.encrypted == encrypted) {
				RequestSchema.Direction2 headerType = customHeader.type;
				RequestSchema.Direction2 requestResponse = RequestSchema.Direction2.REQUEST_RESPONSE;
				if (headerType == requestResponse || headerType == direction) {
					arrayList.add(customHeader);
				}
			}
		}
		// A new list is built on each call in the stored header order; it is empty when nothing
		// matches.
		return arrayList;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AggregatedRules)) {
			return false;
		}
		AggregatedRules aggregatedRules = (AggregatedRules) other;
		boolean otherQueryParams = aggregatedRules.shouldCollectQueryParams;
		boolean queryParams = this.shouldCollectQueryParams;
		if (queryParams != otherQueryParams) {
			return false;
		}
		if (this.shouldCollectResponseBody != aggregatedRules.shouldCollectResponseBody) {
			return false;
		}
		if (this.shouldCollectRequestBody != aggregatedRules.shouldCollectRequestBody) {
			return false;
		}
		if (this.shouldCollectStandardHeaders != aggregatedRules.shouldCollectStandardHeaders) {
			return false;
		}
		// List comparison is element-wise and order-sensitive, so the same headers in another
		// order make the objects unequal.
		if (!Intrinsics.areEqual(this.bodyAttributes, aggregatedRules.bodyAttributes)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.customHeaders, aggregatedRules.customHeaders)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.matchingBodyContents, aggregatedRules.matchingBodyContents)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The flags are folded in declaration order with a factor of 31; true, false, true, false
		// gives 29822, and multiplying by 31 gives 924482. The attribute and header lists are then
		// mixed in through HashUtils.combine, and the body contents hash is added last.
		return this.matchingBodyContents.hashCode() + (HashUtils.combine(this.customHeaders, HashUtils.combine(this.bodyAttributes, (((((((this.shouldCollectQueryParams ? 1 : 0) * 31) + (this.shouldCollectResponseBody ? 1 : 0)) * 31) + (this.shouldCollectRequestBody ? 1 : 0)) * 31) + (this.shouldCollectStandardHeaders ? 1 : 0)) * 31, 31), 31));
	}

	@Override
	public final String toString() {
		return "AggregatedRules(shouldCollectQueryParams=" + this.shouldCollectQueryParams + ", shouldCollectResponseBody=" + this.shouldCollectResponseBody + ", shouldCollectRequestBody=" + this.shouldCollectRequestBody + ", shouldCollectStandardHeaders=" + this.shouldCollectStandardHeaders + ", bodyAttributes=" + this.bodyAttributes + ", customHeaders=" + this.customHeaders + ", matchingBodyContents=" + this.matchingBodyContents + ")";
	}
}
