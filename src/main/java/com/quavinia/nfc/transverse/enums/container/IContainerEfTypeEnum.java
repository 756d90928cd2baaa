package com.quavinia.nfc.transverse.enums.container;

/**
 * Generic interface practical: all container enum must define their file types
 */
public interface IContainerEfTypeEnum
{
	/** @return fileType */
	EfTypeEnum getEfType();
}
