/*
 * Extends QueryBase with a type parameter Q but no members.
 */
package unnamed

public interface CardIdentification<Q> : QueryBase
