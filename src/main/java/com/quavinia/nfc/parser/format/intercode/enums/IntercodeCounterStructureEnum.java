package com.quavinia.nfc.parser.format.intercode.enums;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractCounter;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure00;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure01;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure02;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure03;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure04;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure05;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure06;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure07;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure08;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure09;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0A;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0B;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0C;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0D;
import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;

/**
 * Structures existantes sur un compteur Intercode
 */
public enum IntercodeCounterStructureEnum implements ICounterStructureEnum {

    /**
     * UNKNOWN is the only entry with id -1 and a null class, so callers should test isUnknown
     * before using getClazz.
     */
    UNKNOWN(-1, null),
    STRUCTURE_00(0,IntercodeCounterStructure00.class),
    STRUCTURE_01(1,IntercodeCounterStructure01.class),
    STRUCTURE_02(2,IntercodeCounterStructure02.class),
    STRUCTURE_03(3,IntercodeCounterStructure03.class),
    STRUCTURE_04(4,IntercodeCounterStructure04.class),
    STRUCTURE_05(5,IntercodeCounterStructure05.class),
    STRUCTURE_06(6,IntercodeCounterStructure06.class),
    STRUCTURE_07(7,IntercodeCounterStructure07.class),
    STRUCTURE_08(8,IntercodeCounterStructure08.class),
    STRUCTURE_09(9,IntercodeCounterStructure09.class),
    /**
     * From here the name suffix is hexadecimal while the id is decimal: 0A is 10 and 0D is 13,
     * keeping ids sequential from 0.
     */
    STRUCTURE_0A(10,IntercodeCounterStructure0A.class),
    STRUCTURE_0B(11,IntercodeCounterStructure0B.class),
    STRUCTURE_0C(12,IntercodeCounterStructure0C.class),
    STRUCTURE_0D(13,IntercodeCounterStructure0D.class);

    /** Id*/
    private final int id;

    /** Structure du compteur */
    private final Class<? extends IntercodeAbstractCounter> clazz;

    /**
     * Constructeur
     * @param id Id de la structure
     * @param clazz Class Java a utiliser pour parser le contenu du compteur
     */
    IntercodeCounterStructureEnum(final int id, final Class<? extends IntercodeAbstractCounter> clazz) {
        this.id = id;
        this.clazz = clazz;
    }

    /**
     * Returns null for UNKNOWN; every other entry gives a concrete counter class.
     */
    @Override
    public Class<? extends IntercodeAbstractCounter> getClazz() {
        return this.clazz;
    }

    @Override
    public int getKey() {
        return id;
    }

    @Override
    public boolean isUnknown(){
        // This test looks only at the id, so any entry declared with -1 would also count as
        // unknown.
        return id == -1;
    }
}
