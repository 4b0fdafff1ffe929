package ltd.lemeng.mockmap.entity

import galbedex.lib.entity.MockMap

class MockMapEvent(val action: String, val map: MockMap)
