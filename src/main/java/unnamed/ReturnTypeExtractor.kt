package unnamed

class ReturnTypeExtractor : (CallableMember) -> KotlinType {

    /**
     * Throws NullPointerException when the member's return type is null.
     */
    override fun invoke(member: CallableMember) = member.returnType!!

    companion object {
        val RETURN_TYPE = ReturnTypeExtractor()
    }
}
