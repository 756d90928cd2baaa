package com.quavinia.nfc.parser.parser;

import com.quavinia.nfc.parser.format.AbstractStructureElement;
import com.quavinia.nfc.parser.format.additionnal.fc.envholder.FcPubRecord1;
import com.quavinia.nfc.parser.format.additionnal.fc.environment.FcParamRecord1;
import com.quavinia.nfc.parser.format.additionnal.fc.environment.FcParamRecord2;
import com.quavinia.nfc.parser.format.additionnal.fc.holder.FcPubRecord2;
import com.quavinia.nfc.parser.format.additionnal.fc.holder.MilitaryHolder;
import com.quavinia.nfc.parser.format.additionnal.fct.envholder.FctEnvironmentHolderSet;
import com.quavinia.nfc.parser.format.additionnal.fct.holder.FctHolderJourney;
import com.quavinia.nfc.parser.format.additionnal.fct.holder.FctHolderRegionRight;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2CDAbstractContainer;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2CDIntercodeContainer;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2CDIntercodeContract;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2Contract;
import com.quavinia.nfc.parser.format.additionnal.t2.environment.T2Environment;
import com.quavinia.nfc.parser.format.additionnal.t2.environment.T2EnvironmentPersonalization;
import com.quavinia.nfc.parser.format.additionnal.t2.holder.T2CDIntercodeHolder;
import com.quavinia.nfc.parser.format.additionnal.t2.name.T2Name;
import com.quavinia.nfc.parser.format.additionnal.t2.picture.T2PictureAttributes;
import com.quavinia.nfc.parser.format.additionnal.t2.picture.T2PictureData;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2Usage;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2UsageAbstractContainer;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2UsageIntercodeCompleteSpecialEvent;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2UsageIntercodeContainer;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2UsageIntercodeDoubleEvent;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2UsageIntercodeSimpleEvent;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2UsageIntercodeSimpleSpecialEvent;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterPassengersStructure00;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterPassengersStructure1F;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure00;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure01;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure02;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure03;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure04;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure06;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure07;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure08;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure09;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0B;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0C;
import com.quavinia.nfc.parser.format.intercode.v1.contract.best.IntercodeBestContractListV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.best.IntercodeBestContractV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData00V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData01V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData03V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData04V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData0AV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData10V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData11V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData12V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData15V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData17V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData40V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData41V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData50V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x.ContractDataGeoLineS5xV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x.ContractDataGeoODS5xV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x.ContractDataGeoOVDS50V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x.ContractDataGeoSectionsGroupS5xV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x.ContractDataGeoZonesS5xV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x.ContractDataNamedTokenGroupV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x.ContractDataPeriodicityS5xV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x.ContractDataSoldS5xV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x.ContractDataTPurseS5xV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.event.IntercodeEventLogV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.event.IntercodeSpecialEventDataV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.event.IntercodeSpecialEventListV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.type.IntercodeContractFFV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.type.IntercodePublicTransportContractV1;
import com.quavinia.nfc.parser.format.intercode.v1.environment.IntercodeEnvironmentV1;
import com.quavinia.nfc.parser.format.intercode.v1.holder.HolderProfileV1;
import com.quavinia.nfc.parser.format.intercode.v1.holder.IntercodeHolderV1;
import com.quavinia.nfc.parser.format.intercode.v2.contract.best.IntercodeBestContractListV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.best.IntercodeBestContractV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData00V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData01V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData03V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData04V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData0AV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData10V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData11V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData12V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData15V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData17V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData20V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData21V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData40V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData41V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData46V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData50V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.ContractDataPayS2xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.ContractDataPeriodicityS2xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.ContractDataSaleS2xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.ContractDataSoldS2xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.ContractDataValidityZonesS2xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.struct20.ContractDataOD2S20V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.struct20.ContractDataOVD1S20V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.struct21.ContractDataValidityZones32S21V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.struct21.ContractDataValidityZones48S21V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct4x.ContractDataGeoLineS4xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct4x.ContractDataPeriodicityS4xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x.ContractDataGeoLineS5xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x.ContractDataGeoODS5xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x.ContractDataGeoOVDS50V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x.ContractDataGeoSectionsGroupS5xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x.ContractDataGeoZonesS5xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x.ContractDataNamedTokenGroupV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x.ContractDataPeriodicityS5xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x.ContractDataSoldS5xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x.ContractDataTPurseS5xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.event.IntercodeEventLogV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.event.IntercodeSpecialEventDataV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.event.IntercodeSpecialEventListV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodeContractFFV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodePublicTransportContractV2;
import com.quavinia.nfc.parser.format.intercode.v2.environment.IntercodeEnvironmentV2;
import com.quavinia.nfc.parser.format.intercode.v2.holder.HolderProfileV2;
import com.quavinia.nfc.parser.format.intercode.v2.holder.IntercodeHolderV2;
import com.quavinia.nfc.parser.format.proprietary.contract.counter.IntegerCounterStructure;
import com.quavinia.nfc.parser.format.proprietary.contract.counter.UnknownCounterStructure;
import com.quavinia.nfc.parser.format.sam.structure.EventCeiling;
import com.quavinia.nfc.parser.format.sam.structure.EventCounter;
import com.quavinia.nfc.parser.format.sam.structure.KeyRecord;
import com.quavinia.nfc.parser.format.sam.structure.LockFile;
import com.quavinia.nfc.parser.format.sam.structure.ParametersFile;
import com.quavinia.nfc.parser.format.sam.structure.SumFile;
import com.quavinia.nfc.parser.format.sam.structure.key.Kif;
import com.quavinia.nfc.parser.format.sam.structure.key.Par1;
import com.quavinia.nfc.parser.format.sam.structure.key.Par2;
import com.quavinia.nfc.parser.format.sam.structure.key.Par3;
import com.quavinia.nfc.parser.format.sam.structure.key.Par5;
import com.quavinia.nfc.parser.format.sam.structure.lock.LockParameters;
import com.quavinia.nfc.parser.format.sam.structure.parameters.EnableBits;
import com.quavinia.nfc.parser.parser.annotation.AnnotationData;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang3.reflect.FieldUtils;

public final class AnnotationUtils {

	/**
	 * Created eagerly during class initialization, so the constructor's registrations have run
	 * before getInstance can return the instance.
	 */
	private static final AnnotationUtils INSTANCE = new AnnotationUtils();
	/**
	 * Keys are Class.getName() strings, and every lookup below also uses clazz.getName(), so a
	 * class registered under any other form of its name would never be found.
	 */
	private final Map<String, List<AnnotationData>> map = new LazyMapAnnotations(160);

	// Registers the known structure classes; their annotation data is filled in lazily by the map
	private AnnotationUtils() {
		// getName() gives the binary name, the same form Class.forName in extractAnnotations
		// accepts back, including "$" for nested classes.
		map.put(IntercodeEnvironmentV1.class.getName(), null);
		map.put(IntercodeEnvironmentV2.class.getName(), null);
		map.put(T2Environment.class.getName(), null);
		map.put(T2EnvironmentPersonalization.class.getName(), null);
		map.put(IntercodeHolderV1.class.getName(), null);
		map.put(IntercodeHolderV2.class.getName(), null);
		map.put(HolderProfileV1.class.getName(), null);
		map.put(HolderProfileV2.class.getName(), null);
		map.put(T2CDIntercodeHolder.class.getName(), null);

		map.put(IntercodeBestContractListV1.class.getName(), null);
		map.put(IntercodeBestContractListV2.class.getName(), null);
		map.put(IntercodeBestContractV1.class.getName(), null);
		map.put(IntercodeBestContractV2.class.getName(), null);
		map.put(IntercodeEventLogV1.class.getName(), null);
		map.put(IntercodeEventLogV2.class.getName(), null);
		map.put(IntercodeSpecialEventDataV1.class.getName(), null);
		map.put(IntercodeSpecialEventDataV2.class.getName(), null);
		map.put(IntercodeSpecialEventListV1.class.getName(), null);
		map.put(IntercodeSpecialEventListV2.class.getName(), null);

		map.put(T2Usage.class.getName(), null);
		map.put(T2UsageAbstractContainer.class.getName(), null);
		map.put(T2UsageIntercodeContainer.class.getName(), null);
		map.put(T2UsageIntercodeSimpleEvent.class.getName(), null);
		map.put(T2UsageIntercodeCompleteSpecialEvent.class.getName(), null);
		map.put(T2UsageIntercodeSimpleSpecialEvent.class.getName(), null);
		map.put(T2UsageIntercodeDoubleEvent.class.getName(), null);

		map.put(IntercodeContractData00V1.class.getName(), null);
		map.put(IntercodeContractData00V2.class.getName(), null);
		map.put(IntercodeContractData01V1.class.getName(), null);
		map.put(IntercodeContractData01V2.class.getName(), null);
		map.put(IntercodeContractData03V1.class.getName(), null);
		map.put(IntercodeContractData03V2.class.getName(), null);
		map.put(IntercodeContractData04V1.class.getName(), null);
		map.put(IntercodeContractData04V2.class.getName(), null);
		map.put(IntercodeContractData0AV1.class.getName(), null);
		map.put(IntercodeContractData0AV2.class.getName(), null);
		map.put(IntercodeContractData10V1.class.getName(), null);
		map.put(IntercodeContractData10V2.class.getName(), null);
		map.put(IntercodeContractData11V1.class.getName(), null);
		map.put(IntercodeContractData11V2.class.getName(), null);
		map.put(IntercodeContractData12V1.class.getName(), null);
		map.put(IntercodeContractData12V2.class.getName(), null);
		map.put(IntercodeContractData15V1.class.getName(), null);
		map.put(IntercodeContractData15V2.class.getName(), null);
		map.put(IntercodeContractData17V1.class.getName(), null);
		map.put(IntercodeContractData17V2.class.getName(), null);
		map.put(IntercodeContractData20V2.class.getName(), null);
		map.put(IntercodeContractData21V2.class.getName(), null);
		map.put(IntercodeContractData40V1.class.getName(), null);
		map.put(IntercodeContractData40V2.class.getName(), null);
		map.put(IntercodeContractData41V1.class.getName(), null);
		map.put(IntercodeContractData41V2.class.getName(), null);
		map.put(IntercodeContractData46V2.class.getName(), null);
		map.put(IntercodeContractData50V1.class.getName(), null);
		map.put(IntercodeContractData50V2.class.getName(), null);

		map.put(T2Contract.class.getName(), null);
		map.put(T2CDAbstractContainer.class.getName(), null);
		map.put(T2CDIntercodeContainer.class.getName(), null);
		map.put(T2CDIntercodeContract.class.getName(), null);

		map.put(ContractDataOD2S20V2.class.getName(), null);
		map.put(ContractDataOD2S20V2.class.getName(), null);
		map.put(ContractDataOVD1S20V2.class.getName(), null);
		map.put(ContractDataValidityZones48S21V2.class.getName(), null);
		map.put(ContractDataValidityZones32S21V2.class.getName(), null);
		map.put(ContractDataPayS2xV2.class.getName(), null);
		map.put(ContractDataPeriodicityS2xV2.class.getName(), null);
		map.put(ContractDataSaleS2xV2.class.getName(), null);
		map.put(ContractDataSoldS2xV2.class.getName(), null);
		map.put(ContractDataValidityZonesS2xV2.class.getName(), null);
		map.put(ContractDataGeoLineS4xV2.class.getName(), null);
		map.put(ContractDataPeriodicityS4xV2.class.getName(), null);
		map.put(ContractDataGeoOVDS50V2.class.getName(), null);
		map.put(ContractDataNamedTokenGroupV2.class.getName(), null);
		map.put(ContractDataSoldS5xV2.class.getName(), null);
		map.put(ContractDataTPurseS5xV2.class.getName(), null);
		map.put(ContractDataPeriodicityS5xV2.class.getName(), null);
		map.put(ContractDataGeoZonesS5xV2.class.getName(), null);
		map.put(ContractDataGeoSectionsGroupS5xV2.class.getName(), null);
		map.put(ContractDataGeoODS5xV2.class.getName(), null);
		map.put(ContractDataGeoLineS5xV2.class.getName(), null);

		map.put(IntercodeCounterStructure00.class.getName(), null);
		map.put(IntercodeCounterStructure01.class.getName(), null);
		map.put(IntercodeCounterStructure02.class.getName(), null);
		map.put(IntercodeCounterStructure03.class.getName(), null);
		map.put(IntercodeCounterStructure04.class.getName(), null);
		map.put(IntercodeCounterStructure06.class.getName(), null);
		map.put(IntercodeCounterStructure07.class.getName(), null);
		map.put(IntercodeCounterStructure08.class.getName(), null);
		map.put(IntercodeCounterStructure09.class.getName(), null);
		map.put(IntercodeCounterStructure0B.class.getName(), null);
		map.put(IntercodeCounterStructure0C.class.getName(), null);

		map.put(ContractDataGeoOVDS50V1.class.getName(), null);
		map.put(ContractDataNamedTokenGroupV1.class.getName(), null);
		map.put(ContractDataSoldS5xV1.class.getName(), null);
		map.put(ContractDataTPurseS5xV1.class.getName(), null);
		map.put(ContractDataPeriodicityS5xV1.class.getName(), null);
		map.put(ContractDataGeoZonesS5xV1.class.getName(), null);
		map.put(ContractDataGeoSectionsGroupS5xV1.class.getName(), null);
		map.put(ContractDataGeoODS5xV1.class.getName(), null);
		map.put(ContractDataGeoLineS5xV1.class.getName(), null);

		map.put(IntegerCounterStructure.class.getName(), null);
		map.put(UnknownCounterStructure.class.getName(), null);
		map.put(IntercodeCounterPassengersStructure00.class.getName(), null);
		map.put(IntercodeCounterPassengersStructure1F.class.getName(), null);

		map.put(IIntercodeContract.class.getName(), null);
		map.put(IntercodeContractFFV1.class.getName(), null);
		map.put(IntercodeContractFFV2.class.getName(), null);
		map.put(IntercodePublicTransportContractV1.class.getName(), null);
		map.put(IntercodePublicTransportContractV2.class.getName(), null);

		map.put(T2Name.class.getName(), null);
		map.put(T2PictureAttributes.class.getName(), null);
		map.put(T2PictureData.class.getName(), null);

		map.put(FcPubRecord1.class.getName(), null);
		map.put(FcPubRecord2.class.getName(), null);
		map.put(FcParamRecord1.class.getName(), null);
		map.put(FcParamRecord2.class.getName(), null);

		map.put(Kif.class.getName(), null);
		map.put(Par1.class.getName(), null);
		map.put(Par2.class.getName(), null);
		map.put(Par3.class.getName(), null);
		map.put(Par5.class.getName(), null);
		map.put(LockParameters.class.getName(), null);
		map.put(EnableBits.class.getName(), null);
		map.put(EventCeiling.class.getName(), null);
		map.put(EventCounter.class.getName(), null);
		map.put(KeyRecord.class.getName(), null);
		map.put(LockFile.class.getName(), null);
		map.put(ParametersFile.class.getName(), null);
		map.put(SumFile.class.getName(), null);

		map.put(FctEnvironmentHolderSet.class.getName(), null);
		map.put(FctHolderJourney.class.getName(), null);
		map.put(FctHolderRegionRight.class.getName(), null);

		map.put(MilitaryHolder.class.getName(), null);
	}

	public static AnnotationUtils getInstance() {
		return INSTANCE;
	}

	/**
	 * Collects every field of the class and its superclasses that carries StructureDescription.
	 * The result follows AnnotationData's natural ordering, not declaration order. Class.forName
	 * also initializes the class and throws ClassNotFoundException for a name it cannot load.
	 */
	public List<AnnotationData> extractAnnotations(final String pClassName) throws ClassNotFoundException {
		// get all available fields of the class
		final Set<AnnotationData> annotationDatas = new TreeSet<>();
		final Class<?> clazz = Class.forName(pClassName);
		// FieldUtils.getAllFieldsList walks the superclass chain, so annotated fields inherited
		// from a parent structure are included.
		final List<Field> allFields = FieldUtils.getAllFieldsList(clazz);
		for (final Field field : allFields) {
			// Access is opened on the same Field object that AnnotationData keeps, so later
			// reflective reads and writes of private fields pass the access check.
			field.setAccessible(true);
			final StructureDescription annotation = field.getAnnotation(StructureDescription.class);
			if (annotation != null) {
				annotationDatas.add(new AnnotationData(annotation, field));
			}
		}
		// The set is copied into a list so callers get positional access in the sorted order; the
		// set itself is not exposed.
		return new ArrayList<>(annotationDatas);
	}

	/**
	 * Returns a field's offset as the sum of the sizes of the entries before it in the stored
	 * list, skipping ignoreRead entries. For example, entries A(8), B(24, ignoreRead), C(14) and D
	 * give D an index of 8 + 14 = 22. The list order must therefore match the order in which the
	 * structure's data is laid out.
	 */
	public int getIndexOfField(final String fieldName, final Class<? extends AbstractStructureElement> clazz) {
		boolean exist = false;
		int index = 0;
		// If the map yields null for this class name, this loop throws NullPointerException
		// instead of the IllegalArgumentException below.
		for (final AnnotationData annotationData : getMapAnnotationDatas().get(clazz.getName())) {
			// ignoreRead entries neither add to the offset nor can be matched, so asking for one
			// ends in the exception below.
			if (annotationData.isIgnoreRead()) {
				continue;
			}
			// The first match wins. When a parent and a child class declare fields with the same
			// name, the earlier entry in the list is used.
			if (annotationData.getField().getName().equals(fieldName)) {
				exist = true;
				break;
			}
			// The size is added only after the name check, so a field's own size is not part of
			// its index, and the first readable field gets 0.
			index += annotationData.getSize();
		}
		if (!exist) {
			throw new IllegalArgumentException(fieldName + " does not exist in class " + clazz.getName() + " or is flaged as 'ignoreRead'");
		}
		return index;
	}

	/**
	 * Returns the live map, not a copy. Anything put here is seen by every caller of the
	 * singleton.
	 */
	public Map<String, List<AnnotationData>> getMapAnnotationDatas() {
		return map;
	}

	/**
	 * Unlike getIndexOfField, ignoreRead entries are matched here, so a field that has no index
	 * can still report its size.
	 */
	public int getSizeOfField(final String fieldName, final Class<? extends AbstractStructureElement> clazz) {
		boolean exist = false;
		int size = 0;
		// The same null rule applies here as in getIndexOfField.
		for (final AnnotationData annotationData : getMapAnnotationDatas().get(clazz.getName())) {
			if (annotationData.getField().getName().equals(fieldName)) {
				exist = true;
				// A size of 0 is returned as is; only a missing name throws.
				size = annotationData.getSize();
				break;
			}
		}
		if (!exist) {
			throw new IllegalArgumentException(fieldName + " does not exist in class " + clazz.getName());
		}
		return size;
	}

}
