package com.quavinia.nfc.transverse.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Liste des réferentiels associées à un élément
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD})
public @interface DocRefs
{
	/**
	 * Références des réferentiels associées à un élément
	 *
	 * @return collection de références
	 */
	DocRef[] value();
}
