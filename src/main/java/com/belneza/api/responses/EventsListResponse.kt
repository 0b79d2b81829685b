/*
 * Holds an Event list in nullable data; it does not extend BaseResponse, so it has no meta.
 */
package com.belneza.api.responses

import com.belneza.vo.Event

class EventsListResponse {

    class EventsListResponseData(val events: List<Event>)

    var data: EventsListResponseData? = null
}
