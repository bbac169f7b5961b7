/*
 * Contract for handling an incoming notification, given a string and its key-value data map, and
 * returning a processing result.
 */
package unnamed;

import com.fenlenix.cloud.client.idcm.model.NotificationProcessResult;

import java.util.Map;

public interface NotificationProcessor {
	NotificationProcessResult processNotification(String str, Map<String, String> map);
}
