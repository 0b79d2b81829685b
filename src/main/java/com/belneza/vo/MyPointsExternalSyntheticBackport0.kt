package com.belneza.vo
