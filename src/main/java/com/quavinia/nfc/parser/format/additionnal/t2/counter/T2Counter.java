package com.quavinia.nfc.parser.format.additionnal.t2.counter;

import com.quavinia.nfc.parser.format.AbstractStructureElement;
import com.quavinia.nfc.parser.format.additionnal.t2.T2AbstractParsableElement;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2CDIntercodeContract;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2Contract;
import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.util.CounterUtils;
import com.quavinia.nfc.parser.format.proprietary.contract.counter.UnknownCounterStructure;
import com.quavinia.nfc.parser.parser.dto.internal.CounterUsageFieldDataDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2CounterDto;
import com.quavinia.nfc.parser.parser.exception.ParserException;
import com.quavinia.nfc.parser.parser.exception.ParserRuntimeException;

import java.lang.reflect.InvocationTargetException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Composant spécifique T2, correspond la grande structure Counters du format T2
 *
 */
public final class T2Counter extends T2AbstractParsableElement<T2CounterDto> {

	/**
	 * Logger de la classe
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(T2Counter.class);
	
	/**
	 * Données brutes du compteur
	 */
	private byte[] bytes;
	
	/**
	 * Contrat T2 associé au compteur
	 */
	private final T2Contract contract;
	
	/**
	 * Structure du compteur
	 */
	private CounterStructure counterStructure;
	
	/**
	 * Constructeur
	 * @param pContract
	 *            Objet contrat du format T2 dans lequel se situe le compteur
	 */
	public T2Counter(final T2Contract pContract) {
		super();
		// The contract may be null here. parse() rejects that state later with an
		// IllegalStateException, while parseAs() never reads the contract.
		contract = pContract;
	}
	
	/**
	 * Parsing pour un contrat intercode
	 * @param pCounterDto
	 *          données brutes du compteur
	 * @param pContractT2Data
	 *          structure du contrat T2 au format Intercode associée au compteur
	 */
	private void parseForIntercodeContract(final T2CounterDto pCounterDto, final T2CDIntercodeContract pContractT2Data) {
		// This check sits before the try block, so its exception reaches the caller as-is, not
		// wrapped in ParserRuntimeException.
		if (pContractT2Data.getContract() == null) {
			throw new IllegalArgumentException("'pContractT2Data.getContract()' is null.");
		}
		
		final IIntercodeContract iIntercodeContract = pContractT2Data.getContract();
		// La classe de la structure du compteur n'est déterminée que si on parse le compteur
		try {
			// Récupération des données du compteur liée au contrat
			final CounterUsageFieldDataDto counterFieldData = CounterUtils.getCounterFieldData(iIntercodeContract);
			
			// A null result means the contract has no usage counter. counterStructure then keeps
			// its previous value, which is null on a fresh instance.
			if (counterFieldData != null) {
				// Compteur usage : de nombreuses structures possibles en fonction du titre et de la date de chargement
				if (counterFieldData.isIntercodeStructure()) {
					// Known intercode structures are built through their Integer constructor, fed
					// with the counter's last-load value. Unknown ones are only logged, so
					// counterStructure keeps its previous value.
					if ((counterFieldData.getCounterStructure() != null) && (!counterFieldData.getCounterStructure().isUnknown())) {
						// On créé une instance de la classe contenu dans  l'Enum au lieu d'utliser la classe génèrique de la structure
						counterStructure = (CounterStructure) counterFieldData.getCounterStructure().getClazz().getConstructor(Integer.class).newInstance(counterFieldData.getCounterLastload());
						// Parses the bytes field, which parse() assigns before calling this
						// method.
						counterStructure.parse(bytes);
					} else {
						LOGGER.error("parseForIntercodeContract - Intercode usage counter structure not supported for intercode contract [{}].", iIntercodeContract.getClass().getName());
					}
				} else {
					// Compteur propriétaire : parsé par défaut avec UnknownCounterStructure
					parseAs(pCounterDto, UnknownCounterStructure.class);
					// The structure was just built by parseAs with the no-argument
					// UnknownCounterStructure constructor. parseAs also checks the size again and
					// reassigns bytes from the same DTO.
					LOGGER.info("parseForIntercodeContract - Proprietary counter => counter was parsed by default as a structure 0x00. Use 'parseAs' method instead.");
				}
			} else {
				LOGGER.info("parseForIntercodeContract - There is no usage counter associated with the contract.");
			}
		} catch (IllegalArgumentException | IllegalAccessException | InstantiationException | SecurityException | InvocationTargetException | NoSuchMethodException e) {
			// IllegalArgumentException is caught here too, so one thrown by a structure's parse()
			// or by parseAs() inside the try surfaces wrapped, not raw.
			throw new ParserRuntimeException(e);
		}
	}
	
	/**
	 * @return Renvoie les données brutes du compteur
	 */
	public byte[] getBytes() {
		return bytes;
	}
	
	/**
	 * @return Renvoie le contrat T2 associé
	 */
	public T2Contract getContract() {
		return contract;
	}

	/**
	 * @return Renvoie la structure du compteur
	 */
	public CounterStructure getCounterStructure() {
		return counterStructure;
	}
	
	/**
	 * Parse les données brutes du compteur avec la classe spécifiée en paramètre de la méthode
	 * @param pCounterDto
	 *            Les valeurs brutes du compteur
     * @param pCounterStructure
     *            La classe de la structure du compteur à utiliser pour parser le compteur
	 */
	public void parseAs(final T2CounterDto pCounterDto, final Class<? extends CounterStructure> pCounterStructure) {
		// Null input is rejected before anything is assigned, so bytes and counterStructure stay
		// untouched.
		if (pCounterDto == null || pCounterDto.getBytes() == null) {
			throw new IllegalArgumentException("'pCounterDto' or 'pCounterDto.getBytes()' is null.");
		}
		if (pCounterStructure == null) {
			throw new IllegalArgumentException("'pCounterStructure' is null.");
		}

		// Vérification de la taille des données
		checkSize(pCounterDto.getBytes().length, 3, CounterStructure.class);
		bytes = pCounterDto.getBytes();
		
		// Création de la structure du compteur à partir des données
		try {
		    // UnknownCounterStructure is built with its no-argument constructor. Every other class
		    // needs a public constructor taking an Integer, or the NoSuchMethodException comes
		    // back wrapped in ParserRuntimeException.
		    if (pCounterStructure == UnknownCounterStructure.class) {
		        counterStructure = (CounterStructure) pCounterStructure.getConstructor().newInstance();
		    } else {
		        // No last-load value is known here, so null is passed. It goes inside an Object
		        // array because a bare null given to the varargs newInstance means no arguments at
		        // all, which fails the one-argument constructor.
		        counterStructure = (CounterStructure) pCounterStructure.getConstructor(Integer.class).newInstance(new Object[] {null});
		    }
		} catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
			throw new ParserRuntimeException(e);
		}
		
		// counterStructure is already replaced when this runs, so an exception here leaves the
		// new, partly filled structure in place.
		counterStructure.parse(pCounterDto.getBytes());
	}
	
    /**
     * Set the counterStructure
     *
     * @param pCounterStructure The counterStructure to set.
     */
    public void setCounterStructure(CounterStructure pCounterStructure) {
        // This does not touch bytes, so getBytes() can then hold data that does not match the
        // structure.
        this.counterStructure = pCounterStructure;
    }

	@Override
	public T2CounterDto generateGlobal() {
		final T2CounterDto counterDto;
		
		// Null when no structure was ever set or parsed. That covers no usage counter, an
		// unsupported intercode structure, or non-intercode contract data.
		if (counterStructure != null) {
			counterDto = new T2CounterDto(counterStructure.generate());
		} else {
			if (LOGGER.isTraceEnabled()) {
				LOGGER.trace("generateGlobal - 'counterStructure' is null.");
			}
			
			counterDto = null;
		}
		
		return counterDto;
	}
	
	@Override
	public void parse(final T2CounterDto pCounterDto) throws ParserException {
		// The constructor accepts a null contract, so this state is only checked here.
		if (contract == null) {
			throw new IllegalStateException("The object is not correctly initalized because 'contract' is null.");
		}
		if (pCounterDto == null || pCounterDto.getBytes() == null) {
			throw new IllegalArgumentException("'pCounterDto' or 'pCounterDto.getBytes()' is null.");
		}
		
		checkSize(pCounterDto.getBytes().length, 3, CounterStructure.class);
		bytes = pCounterDto.getBytes();
		
		// Only intercode contract data drives automatic parsing. Other kinds are logged and leave
		// counterStructure as it was, although bytes has already been replaced.
		if (contract.getContractT2Data() != null) {
			if (contract.getContractT2Data() instanceof T2CDIntercodeContract) {
				parseForIntercodeContract(pCounterDto, (T2CDIntercodeContract) contract.getContractT2Data());
			} else {
				LOGGER.warn("parse - 'contract.contractT2Data' is not an intercode contract => cannot parse 'pCounterDto'.");
			}
		} else {
			LOGGER.warn("parse - 'contract.contractT2Data' is null => cannot parse 'pCounterDto'.");
		}
	}
}
