/*
 * Runs one of five tasks chosen by type, with o and o2 cast to that task's two inputs; a
 * mismatched pair fails with ClassCastException when run. Type 0 parses a vendor-disclosure
 * response, 1 forwards or cancels foreground info, 2 calls into FirebaseMessaging, 3 updates a
 * PdfViewerActivity, and any other value loads configuration.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.rajat.pdfviewer.PdfViewerActivity;

import org.json.JSONObject;

import retrofit2.Response;

public final class MultiTaskRunnable implements Runnable {

	public final int type;
	public final Object o;
	public final Object o2;

	public MultiTaskRunnable(final int type, final Object o, final Object o2) {
		this.type = type;
		this.o = o;
		this.o2 = o2;
	}

	@Override
	public final void run() {
		switch ( this.type ) {
			case 0:
				final var callback = ( VendorDisclosureCallback ) this.o;
				final var response = ( Response<String> ) this.o2;
				final var vendorHelper = callback.helper;

				try {
					// A null body leaves the disclosure and its state untouched; parse failures
					// are logged instead of thrown.
					if ( response.body() != null ) {
						final var jsonObject = new JSONObject( response.body() );
						vendorHelper.disclosure.json = vendorHelper.parseVendors(
							VendorListProvider.get(),
							jsonObject
						);

						// The state becomes 1 only after the parsed vendors are stored.
						vendorHelper.disclosureState = 1;
					}
				} catch ( final Exception e ) {
					LogHelper.logError( e, new StringBuilder( "Error while fetching IAB Vendor Disclosure details:  " ), 6, "TV Vendor" );
				}

				break;
			case 1:
				final var foregroundRunnable = ( r67 ) this.o;
				final var future = ( ko5 ) this.o2;

				// Unless the nested value is a g0.b, the future receives the result of
				// getForegroundInfoAsync through k; otherwise it gets cancel(true).
				if ( !( foregroundRunnable.a.a instanceof g0.b ) ) {
					final var foregroundInfo = foregroundRunnable.d.getForegroundInfoAsync();
					future.k( foregroundInfo );
				} else {
					future.cancel( true );
				}

				break;
			case 2:
				final var firebaseMessaging = ( FirebaseMessaging ) this.o;
				final var taskCompletionSource = ( TaskCompletionSource ) this.o2;

				FirebaseMessaging.e( firebaseMessaging, taskCompletionSource );
				break;
			case 3:
				final var pdfViewerActivity = ( PdfViewerActivity ) this.o;
				final var s = ( String ) this.o2;

				PdfViewerActivity.k( pdfViewerActivity, false );
				pdfViewerActivity.B = s;
				break;
			// Any type outside 0 to 3 lands here, so configuration loading is the fallback.
			default:
				final var configLoader = ( ConfigModule.ConfigLoader ) this.o;
				final var context = ( Context ) this.o2;

				ConfigModule.ConfigLoader.load( configLoader, context );
				break;
		}
	}

}
