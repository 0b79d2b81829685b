/*
 * Holds events with posts in nullable data; it does not extend BaseResponse, so it has no meta.
 */
package com.belneza.api.responses

import com.belneza.vo.Event
import java.util.ArrayList

class EventsWithPostsListResponse {

    /**
     * The list is typed as a mutable java.util.ArrayList.
     */
    class EventsWithPostsListResponseData(val eventsWithPosts: ArrayList<Event>)
    var data: EventsWithPostsListResponseData? = null
}
