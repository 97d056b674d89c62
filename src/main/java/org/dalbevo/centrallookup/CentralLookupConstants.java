package org.dalbevo.centrallookup;

/**
 * All constants in this file are used to call events in the code.
 * The most obvious ones are used by the centralLookup.
 * 
 */
public interface CentralLookupConstants {

    /**
     * Each value equals its name, so listeners compare the property name against these constants.
     */
    public static final String EVENT_ALERTS_LOADED = "EVENT_ALERTS_LOADED";
    public static final String EVENT_RECONNECT_DATABASE = "EVENT_RECONNECT_DATABASE";
    public static final String EVENT_SERIALIZE_ANALYSIS_WINDOWS = "EVENT_SERIALIZE_ANALYSIS_WINDOWS";
    public static final String EVENT_UPDATE_USER_DATA_IN_DB = "EVENT_UPDATE_USER_DATA_IN_DB";
    public static final String EVENT_RELOAD_USER_DATA = "EVENT_RELOAD_USER_DATA";
    public static final String EVENT_REQUEST_TO_UPDATE_HAS_ALERTS = "EVENT_REQUEST_TO_UPDATE_HAS_ALERTS";
    /**
     * Property events carry only a name; any data for these requests travels as instances in the
     * central lookup.
     */
    public static final String EVENT_REQUEST_RATING_UPDATE = "EVENT_REQUEST_RATING_UPDATE";
    public static final String EVENT_REQUEST_A_SYMBOL_FROM_ACTIVE_ANALYSIS = "EVENT_REQUEST_A_SYMBOL_FROM_ACTIVE_ANALYSIS";
    public static final String EVENT_WATCHLISTS_LOADED = "EVENT_WATCHLISTS_LOADED";
    public static final String EVENT_STORE_RATING = "EVENT_STORE_RATING";
}
