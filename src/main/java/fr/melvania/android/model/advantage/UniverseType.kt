/*
 * Lists the universe categories. Each has a numeric id that Universe matches against its own id,
 * and an optional string resource for its tag. ALL and UNKNOWN have no resource.
 */
package fr.melvania.android.model.advantage

import androidx.annotation.StringRes
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import fr.melvania.android.R

@Suppress("unused")
enum class UniverseType(val id: Int, @StringRes val emojisRes: Int? = null) {
    HOME_GARDEN(0, R.string.cyclos_advantages_tag_home_garden),
    FASHION(1,R.string.cyclos_advantages_tag_fashion),
    BEAUTY_HEALTH(2,R.string.cyclos_advantages_tag_beauty_health),
    TRAVEL_TOURISM(3,R.string.cyclos_advantages_tag_travel_tourism),
    FOOD_RESTAURANT(4,R.string.cyclos_advantages_tag_food_restaurant),
    HOBBIES_CULTURE(5,R.string.cyclos_advantages_tag_hobbies_culture),
    AUTO_MOTO(6,R.string.cyclos_advantages_tag_auto_moto),
    KIDS_TOYS(7,R.string.cyclos_advantages_tag_kids_toys),
    SERVICES(8,R.string.cyclos_advantages_tag_services),
    HIGH_TECH(9,R.string.cyclos_advantages_tag_high_tech),
    ETHICS_RESP(10,R.string.cyclos_advantages_tag_ethics_resp),
    /**
     * ALL has no resource, so emojisRes is null here and callers must handle that.
     */
    ALL(11),
    /**
     * Jackson falls back to this constant for unmatched JSON values only when its
     * use-default-value feature is enabled.
     */
    @JsonEnumDefaultValue
    UNKNOWN(-1),
}
