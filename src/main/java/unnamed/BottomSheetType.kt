package unnamed

/**
 * The screens and dialogs that analytics tracks, each with its name, category and sub-category.
 */
enum class BottomSheetType(
    override val screenName: String?,
    override val screenCategory: DialogScreen.Category,
    override val screenSubCategory: DialogScreen.Category
) : DialogScreen {
    MAINTENANCE("maintenance", ScreenCategory.APPLICATION, ScreenCategory.ERROR),
    ROOTED_DEVICE("appareil_roote", ScreenCategory.APPLICATION, ScreenCategory.ERROR),
    SETTINGS("parametres", ScreenCategory.APPLICATION, ScreenCategory.SETTINGS),
    // The FAQ's screens ; their screen names are not known here.
    FAQ_HOME(null, ScreenCategory.SETTINGS, ScreenCategory.HELP),
    FAQ_HOME_ERROR(null, ScreenCategory.SETTINGS, ScreenCategory.ERROR),
    FAQ_HELP(null, ScreenCategory.SETTINGS, ScreenCategory.HELP),
    // The help for an account with no address, and its documents' sheet ; their screen names are not known here.
    MISSINGADDRESS(null, ScreenCategory.SETTINGS, ScreenCategory.HELP),
    MISSINGADDRESSDOCUMENTS(null, ScreenCategory.SETTINGS, ScreenCategory.HELP),
    ICMLOST("identifiants_perdus", ScreenCategory.LOGIN, ScreenCategory.HELP),
    ENROLEMENT_BIOMETRIE_HOME("enrolement_biometrie", ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    EBILLINGS("e_factures", ScreenCategory.DOCUMENTS, ScreenCategory.EBILLING),
    EBILLINGSEMPTY("e_factures_vide", ScreenCategory.DOCUMENTS, ScreenCategory.EBILLING),
    EBILLINGSNOSUBSCIPTION("e_factures_non_souscrit", ScreenCategory.DOCUMENTS, ScreenCategory.EBILLING),
    ECOURRIER("e_courriers", ScreenCategory.DOCUMENTS, ScreenCategory.EMAIL),
    ECOURRIEREMPTY("e_courriers_vide", ScreenCategory.DOCUMENTS, ScreenCategory.EMAIL),
    ECOURRIERNOSUBSCRIPTION("e_courriers_non_souscrit", ScreenCategory.DOCUMENTS, ScreenCategory.EMAIL),
    // The documents' PDF ; its screen names are not known here.
    EBILLINGSCONTENT(null, ScreenCategory.DOCUMENTS, ScreenCategory.EBILLING),
    ECOURRIERCONTENT(null, ScreenCategory.DOCUMENTS, ScreenCategory.EMAIL),
    // The late-payment sheets ; their screen names are not known here.
    CRLATEPAYMENT(null, ScreenCategory.APPLICATION, ScreenCategory.HELP),
    CRLATEPAYMENTCHECK(null, ScreenCategory.APPLICATION, ScreenCategory.HELP),
    // The eligibility warnings' dialogs ; their screen names are not known here.
    SAV_NOT_ELIGIBLE_ALERT_DIALOG(null, ScreenCategory.APPLICATION, ScreenCategory.ERROR),
    SAV_NOT_ELIGIBLE_BOTTOM_SHEET(null, ScreenCategory.APPLICATION, ScreenCategory.ERROR),
    SAV_ELIGIBILITY("sav", ScreenCategory.APPLICATION, ScreenCategory.HELP),
    VALIDATION_PAIEMENT_PENDING("validation_paiement_en_attente", ScreenCategory.APPLICATION, ScreenCategory.SECURITY),
    VALIDATION_PAIEMENT_INFOS("validation_paiement_infos", ScreenCategory.APPLICATION, ScreenCategory.SECURITY),
    VALIDATION_PAIEMENT_SUCCESS("validation_paiement_succes", ScreenCategory.APPLICATION, ScreenCategory.SECURITY),
    VALIDATION_PAIEMENT_FAIL("validation_paiement_echec", ScreenCategory.APPLICATION, ScreenCategory.ERROR),
    // The contactless payment's progress screen.
    PAYMENT("paiement_sans_contact", ScreenCategory.APPLICATION, ScreenCategory.SECURITY),
    PAYMENT_IN_PROCESS("paiement_sans_contact_en_cours", ScreenCategory.APPLICATION, ScreenCategory.SECURITY),
    PAYMENT_SUCCESS("paiement_sans_contact_succes", ScreenCategory.APPLICATION, ScreenCategory.SECURITY),
    // The onboarding pages ; their screen names are not known here.
    ONBOARDING_STEP1(null, ScreenCategory.APPLICATION, ScreenCategory.HELP),
    ONBOARDING_STEP2(null, ScreenCategory.APPLICATION, ScreenCategory.HELP),
    ONBOARDING_STEP3(null, ScreenCategory.APPLICATION, ScreenCategory.HELP),
    // The biometric device screens ; their screen names are not known here.
    ENROLEMENT_BIOMETRIE_DEVICE_NAME(null, ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    GESTION_BIOMETRIE_HOME(null, ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    GESTION_BIOMETRIE_MODIFY(null, ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    // The login's terms agreement (shown, then left) and fraud warning ; their screen names are not
    // known here.
    CGU(null, ScreenCategory.LOGIN, ScreenCategory.HELP),
    LEAVECGU(null, ScreenCategory.LOGIN, ScreenCategory.HELP),
    FRAUD_WARNING(null, ScreenCategory.LOGIN, ScreenCategory.HELP),
    // The login's id screen and its web login page ; their screen names are not known here.
    LOGIN(null, ScreenCategory.LOGIN, ScreenCategory.LOGIN),
    PASSWORD(null, ScreenCategory.LOGIN, ScreenCategory.LOGIN),
    // The home screen (with accounts, or a prospect's) and its suspended-account sheet ; their screen
    // names are not known here.
    PANORAMA(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    PANORAMAPROSPECTS(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    CRSUSPENDEDACCOUNT(null, ScreenCategory.APPLICATION, ScreenCategory.HELP),
    // The strong authentication and biometric device screens ; their screen names are not known here.
    ONBOARDING_HOME(null, ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    ENROLEMENT_MONEXT_HOME(null, ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    PIN_BY_APP_AUTH_ACTIVATION(null, ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    GESTION_AUTHENTIFICATION_FORTE_HOME(null, ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    GESTION_AUTHENTIFICATION_FORTE_INFOS(null, ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    ENROLEMENT_BIOMETRIE_SUCCESS(null, ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    ENROLEMENT_BIOMETRIE_ALREADY_REGISTERED(null, ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    ENROLEMENT_BIOMETRIE_MAX_DEVICE(null, ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    ENROLEMENT_BIOMETRIE_FAIL(null, ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    GESTION_BIOMETRIE_MODIFY_VALIDATION(null, ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    GESTION_BIOMETRIE_DELETE(null, ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    GESTION_BIOMETRIE_DELETE_VALIDATION(null, ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    // The settings' pages ; their screen names are not known here.
    INFOSPERSO(null, ScreenCategory.SETTINGS, ScreenCategory.SETTINGS),
    SECURITY(null, ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    SECURITYSTRINGAUTH(null, ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    ABOUT(null, ScreenCategory.SETTINGS, ScreenCategory.SETTINGS),
    ACCESSIBILITY(null, ScreenCategory.SETTINGS, ScreenCategory.SETTINGS),
    // The personal loan's details and its insurance sheet ; their screen names are not known here.
    PP_FUNDING_DETAILS(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    PP_INSURANCE_INFO(null, ScreenCategory.APPLICATION, ScreenCategory.HELP),
    // The revolving credit's pending transactions ; its screen name is not known here.
    PANORAMACRTRANSACTIONSPENDING(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    // Its pending tab with and without special revolving parts ; their screen names are not known here.
    PANORAMACRTRANSACTIONSNOSMART(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    PANORAMACRTRANSACTIONSWITHSMART(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    // The revolving credit's sheet with and without transactions ; their screen names are not known here.
    PANORAMACRNOTRANSACTION(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    PANORAMACRWITHTRANSACTION(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    // The financial request's steps and results, and the solvency form's ; their screen names are
    // not known here.
    FUNDINGSELECTAMOUNT(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    FUNDINGSELECTMONTHLY(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    FUNDINGSELECTDURATION(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    FUNDINGSIMULATION(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    FUNDINGRESULTSUCCESS(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    FUNDINGRESULTERROR(null, ScreenCategory.APPLICATION, ScreenCategory.ERROR),
    SOLVENCY_FORM(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    SOLVENCY_SUCCESS(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    SOLVENCY_FAILURE(null, ScreenCategory.APPLICATION, ScreenCategory.ERROR),
    // The cash transfer, DTS transfer and payment modulation screens ; their screen names are not
    // known here.
    CASH_TRANSFER_INFO(null, ScreenCategory.APPLICATION, ScreenCategory.HELP),
    CASH_TRANSFER_AMOUNT(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    CASH_TRANSFER_RESULT(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    CASH_TRANSFER_NOTIF(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    CASH_TRANSFER_ERROR(null, ScreenCategory.APPLICATION, ScreenCategory.ERROR),
    DTS_TRANSFER_AMOUNT(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    DTS_TRANSFER_RESULT(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    DTS_TRANSFER_NOTIF(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    DTS_TRANSFER_ERROR(null, ScreenCategory.APPLICATION, ScreenCategory.ERROR),
    MONTHLY_AMOUNT(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    MONTHLY_RESULT(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    MONTHLY_NOTIF(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    MONTHLY_ERROR(null, ScreenCategory.APPLICATION, ScreenCategory.ERROR),
    // The advantage programme's screens ; their screen names are not known here.
    ADVANTAGE_HOME(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    ADVANTAGE_CASHBACKS_LIST(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    ADVANTAGE_COUPON_LIST(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    ADVANTAGE_CASHBACKS_OFFER(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    ADVANTAGE_COUPON_OFFER(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    ADVANTAGE_COUPON_COUPON_SHOWING(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    ADVANTAGE_INFO(null, ScreenCategory.APPLICATION, ScreenCategory.HELP),
    ADVANTAGE_CASHBACKS_DETAILS(null, ScreenCategory.APPLICATION, ScreenCategory.HELP),
    ADVANTAGE_COUPON_DETAILS(null, ScreenCategory.APPLICATION, ScreenCategory.HELP),
    ADVANTAGE_HISTORY(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    ADVANTAGE_HISTORY_STATUS_HELP(null, ScreenCategory.APPLICATION, ScreenCategory.HELP),
    ADVANTAGE_HISTORY_CASHBACK_HELP(null, ScreenCategory.APPLICATION, ScreenCategory.HELP),
    ADVANTAGE_CASHBACK_TRANSFER(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    ADVANTAGE_CASHBACK_TRANSFER_KYC(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    ADVANTAGE_CASHBACK_TRANSFER_KYC_LIST(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    ADVANTAGE_CASHBACK_TRANSFER_SUCCESS(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    ADVANTAGE_CASHBACK_TRANSFER_FAILURE(null, ScreenCategory.APPLICATION, ScreenCategory.ERROR),
    ADVANTAGE_UNSUBSCRIBE(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    ADVANTAGE_UNSUBSCRIBE_CONFIRM(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    ADVANTAGE_UNSUBSCRIBE_KYC(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    ADVANTAGE_UNSUBSCRIBE_KYC_LIST(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    ADVANTAGE_UNSUBSCRIBE_SUCCESS(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    ADVANTAGE_UNSUBSCRIBE_FAILURE(null, ScreenCategory.APPLICATION, ScreenCategory.ERROR),
    // The cards overview and its opposition screen ; their screen names are not known here.
    CARD_MANAGEMENT(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    CARD_MANAGEMENT_OPPOSITION(null, ScreenCategory.APPLICATION, ScreenCategory.HELP);

    enum class ScreenCategory(override val description: String) : DialogScreen.Category {
        APPLICATION("application"),
        ERROR("erreur"),
        SETTINGS("parametres"),
        LOGIN("connexion"),
        HELP("aide"),
        SECURITY("securite"),
        DOCUMENTS("documents"),
        EBILLING("e_factures"),
        EMAIL("e_courriers")
    }
}
