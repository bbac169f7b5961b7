/*
 * One repayment frequency whose description string is exposed through Describable.
 */
package unnamed

enum class RepaymentFrequency (override val description: String): Describable {
    MONTHLY_PAYMENT("Mensu choisie");

}
