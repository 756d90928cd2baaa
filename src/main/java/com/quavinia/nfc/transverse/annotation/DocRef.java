package com.quavinia.nfc.transverse.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation representant une reference vers une documentation, avec son nom etou le chemin
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD})
public @interface DocRef
{
	/**
	 * Enum des référentiels possibles
	 */
	enum RefEnum
	{
		/** CALYPSO_READER_RECOM */
		CALYPSO_READER_RECOM,
		/** CALYPSO_PO_SPEC */
		CALYPSO_PO_SPEC,
		/** CALYPSO_CARD_SPEC */
		CALYPSO_CARD_SPEC,
		/** CALYPSO_CARD_SPEC_CD21_2KPLUS */
		CALYPSO_CARD_SPEC_CD21_2KPLUS,
		/** CALYPSO_SAM_SPEC */
		CALYPSO_SAM_SPEC,
		/** CALYPSO_T2_HOPLINK_SPEC */
		CALYPSO_T2_HOPLINK_SPEC,
		/** DDB_OP_MCD_SOCLE */
		DDB_OP_MCD_SOCLE,
		/** DDB_OP_MLT_SOCLE */
		DDB_OP_MLT_SOCLE,
		/** DDB_OP_INST_SOCLE */
		DDB_OP_INST_SOCLE,
		/** DDB_EXP_GEST_SUPPORT */
		DDB_EXP_GEST_SUPPORT,
		/** DDB_EXP_SECU_CALYPSO */
		DDB_EXP_SECU_CALYPSO,
		/** DDB_EXP_MCD_LOG */
		DDB_EXP_MCD_LOG,
		/** EN_1545_2 */
		EN_1545_2,
		/** INTERCODE_NF_1 */
		INTERCODE_NF_1,
		/** NF_P99_502 */
		NF_P99_502,
		/** RTTIF */
		RTTIF,
		/** SPIRTECH_CSM_LIB */
		SPIRTECH_CSM_LIB,
	}

	/**
	 * Référentiel
	 *
	 * @return référentiel
	 */
	RefEnum ref();

	/**
	 * Numéro de version du référentiel
	 *
	 * @return version
	 */
	String version();

	/**
	 * Indices, chapitre, line, du référentiel.<br/>
	 * ex: {"5.5.2", "6.7"}
	 *
	 * @return indices du référentiel
	 */
	String[] rules() default {};

	/**
	 * Commentaires
	 *
	 * @return commentaires
	 */
	String[] comment() default {""};
}
