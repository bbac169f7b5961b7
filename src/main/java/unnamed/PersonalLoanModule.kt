package unnamed

/** The personal loan's module, which LoanServiceProvider takes beside its Retrofit; it holds no bindings of its own. Written from its caller. */
class PersonalLoanModule
