package com.quavinia.nfc.transverse.enums.container;

/**
 * Container structures. ABL and T2 correspond to AblEfTypeEnum and T2EfTypeEnum.
 */
public enum StructureTypeEnum
{
	ABL, T2, FC, FCT
}
