/*
 * Lists coupon diffusion kinds; UNKNOWN is Jackson's default enum value.
 */
package fr.melvania.android.model.advantage

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class CouponDiffusionType {
    EAN,
    CODE,
    @JsonEnumDefaultValue UNKNOWN;
}
