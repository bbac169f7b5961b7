package unnamed;

/**
 * The card cloud's enrolment API (IDCM): its requests go out like every IDCM API's.
 */
public final class EnrollmentApi extends BaseApi {
    public EnrollmentApi(ServiceConfig serviceConfig, IdcmConfiguration idcmConfiguration) {
        super(serviceConfig, idcmConfiguration);
    }
}
