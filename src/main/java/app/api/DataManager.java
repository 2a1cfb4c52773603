/*
 * Merges both ApiService interfaces and PartInfoRepository into one type, adding no members.
 */
package app.api;

import app.db.PartInfoRepository;

public interface DataManager extends app.network.ApiService, PartInfoRepository, app.network2.ApiService {
}
