// Stands in for the Baidu map SDK class SearchResult: the outcome of a search, read from its error field.
package com.baidu.mapapi.search.core;

public class SearchResult {

	public enum ERRORNO {
		NO_ERROR, RESULT_NOT_FOUND
	}

	public ERRORNO error;
}
