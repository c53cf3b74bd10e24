package com.zenvonix.bikalam.ui
