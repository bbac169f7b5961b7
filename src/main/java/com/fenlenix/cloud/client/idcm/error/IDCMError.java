package com.fenlenix.cloud.client.idcm.error;

import com.fenlenix.cloud.client.commons.VCKError;

import unnamed.CertificateError;

/**
 * IDCM error, extending VCKError with the "IDC_" code prefix.
 *
 */
public class IDCMError extends VCKError {


  //region Constructors
  public IDCMError(CertificateError certificateError) {
    // Prefixes the certificate error code with "IDC_", so a code of 42 becomes "IDC_42", while the
    // message passes through unchanged.
    super("IDC_" + certificateError.code,
      certificateError.message
    );
  }

  public IDCMError(String code, String message) {
    super(code, message);
  }
  //endregion

}
