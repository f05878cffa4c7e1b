/*
 * Holds two public int arrays of resource ids for other code to read, and the class has nothing
 * else.
 */
package app.callbacks;

/**
 * Arrays of resource ids.
 */
public final class ResourceIds {

    /**
     * 13 ids in ascending order, with no duplicates.
     */
    public static final int[] resourceIdsA = {
        2130903269,
        2130903270,
        2130903281,
        2130903282,
        2130903321,
        2130903322,
        2130903969,
        2130903974,
        2130903995,
        2130903996,
        2130903998,
        2130904127,
        2130904129
    };

    /**
     * 19 ids, also ascending and without duplicates, and none of them also appears in
     * resourceIdsA.
     */
    public static final int[] resourceIdsB = {
        2130903179,
        2130903276,
        2130903277,
        2130903278,
        2130903283,
        2130903284,
        2130903300,
        2130903311,
        2130903312,
        2130903369,
        2130903412,
        2130903438,
        2130903486,
        2130903538,
        2130903625,
        2130903971,
        2130904145,
        2130904146,
        2130904147
    };
}
