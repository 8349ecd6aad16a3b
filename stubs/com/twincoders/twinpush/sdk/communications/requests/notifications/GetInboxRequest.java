// Stands in for com.twincoders.twinpush.sdk.communications.requests.notifications.GetInboxRequest
// of the TwinPush Android SDK, which Maven Central does not serve.
package com.twincoders.twinpush.sdk.communications.requests.notifications;

import com.twincoders.twinpush.sdk.entities.InboxNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's inbox, filtered by tags, newest push first.
 */
public class GetInboxRequest {

    public interface Listener {
        void onSuccess(List<InboxNotification> inbox, int totalPages);

        void onError(Exception exception);
    }

    private final int mPage;
    private final int mResultsPerPage;
    private final List<String> mTags;
    private final List<String> mNoTags;

    /**
     * Pages count from 1. A null or empty tags list takes any push; a push with any of noTags
     * is left out.
     */
    public GetInboxRequest(int page, int resultsPerPage, List<String> tags, List<String> noTags) {
        mPage = Math.max(1, page);
        mResultsPerPage = resultsPerPage;
        mTags = tags;
        mNoTags = noTags;
    }

    /**
     * Answers the listener from the whole inbox.
     */
    public void run(List<InboxNotification> inbox, Listener listener) {
        if (mResultsPerPage < 1) {
            listener.onError(new IllegalArgumentException("resultsPerPage must be positive: " + mResultsPerPage));
            return;
        }
        List<InboxNotification> matching = new ArrayList<>();
        for (InboxNotification entry : inbox) {
            List<String> tags = entry.getNotification().getTags();
            boolean wanted = mTags == null || mTags.isEmpty() || containsAny(tags, mTags);
            boolean unwanted = mNoTags != null && containsAny(tags, mNoTags);
            if (wanted && !unwanted) {
                matching.add(entry);
            }
        }
        matching.sort((a, b) -> b.getNotification().getDate().compareTo(a.getNotification().getDate()));
        int totalPages = (matching.size() + mResultsPerPage - 1) / mResultsPerPage;
        int from = Math.min(matching.size(), (mPage - 1) * mResultsPerPage);
        int to = Math.min(matching.size(), from + mResultsPerPage);
        listener.onSuccess(new ArrayList<>(matching.subList(from, to)), totalPages);
    }

    private static boolean containsAny(List<String> tags, List<String> wanted) {
        for (String tag : wanted) {
            if (tags.contains(tag)) {
                return true;
            }
        }
        return false;
    }
}
